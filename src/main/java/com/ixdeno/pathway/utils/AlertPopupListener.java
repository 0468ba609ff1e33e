/*
 * Callback pair for a two-button alert, with one method for each button's click.
 */
package com.ixdeno.pathway.utils;

public interface AlertPopupListener {
	public void positiveButtonClick();
	public void negativeButtonClick();
}
