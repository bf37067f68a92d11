// A plain stand-in for the vivo ad SDK (an ad service, not here): only what the ad manager calls.
package com.vivo.mobilead.model;

public class BackUrlInfo {

	public final String url;

	public final String btnName;

	public BackUrlInfo(String url, String btnName) {
		this.url = url;
		this.btnName = btnName;
	}
}
