/*
 * One-method callback; its implementer starts the ads when startAds is called.
 */
package com.ixdeno.pathway.utils;

public interface StartManualAdsListener {

	public void startAds();
}
