package com.ixdeno.pathway.model;

import java.io.Serializable;

/**
 * One ad of the list that Utils.getAdsList parses.
 */
public class AdsManualModel implements Serializable {

}
