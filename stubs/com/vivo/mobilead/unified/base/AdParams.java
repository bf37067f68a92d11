// A plain stand-in for the vivo ad SDK (an ad service, not here): only what the ad manager calls.
package com.vivo.mobilead.unified.base;

import com.vivo.mobilead.model.BackUrlInfo;

public class AdParams {

	private final String positionId;

	private AdParams(String positionId) {
		this.positionId = positionId;
	}

	/** A request without a position id fails, as the real service answers it. */
	public boolean hasPositionId() {
		return positionId != null && !positionId.isEmpty();
	}

	/** The stand-in draws no ad, so the look settings are taken and not kept. */
	public static class Builder {

		private final String positionId;

		public Builder(String positionId) {
			this.positionId = positionId;
		}

		public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
			return this;
		}

		public Builder setVideoPolicy(int videoPolicy) {
			return this;
		}

		public Builder setNativeExpressWidth(int width) {
			return this;
		}

		public Builder setNativeExpressHegiht(int height) {
			return this;
		}

		public AdParams build() {
			return new AdParams(positionId);
		}
	}
}
