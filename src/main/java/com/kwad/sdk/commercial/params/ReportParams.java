/*
 * Plain holder for a decoded label and two double fields.
 */
package com.kwad.sdk.commercial.params;

import util2.StringDecoder;

public class ReportParams {

	public String label = StringDecoder.decode("", "");
	public double value;
	public double amount;
}
