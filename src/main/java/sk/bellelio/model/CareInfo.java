/*
 * Holds five free-text care attributes of a plant, each starting as an empty string, with
 * field-by-field equality and a labelled multi-line text form that Plant.toString places inside
 * its own output.
 */
package sk.bellelio.model;

public class CareInfo {
	protected String minTemperature = "";
	protected String watering = "";
	protected String compost = "";
	protected String wintering = "";
	protected String sunExposure = "";

	/**
	 * Two CareInfo objects are equal only when all five strings match exactly by String.equals;
	 * any other type, including null, gives false.
	 */
	public boolean equals(Object obj) {
		boolean retval = false;

		if (obj instanceof CareInfo) {
			CareInfo other = (CareInfo) obj;
			if (
					this.minTemperature.equals(other.minTemperature)
					&& this.watering.equals(other.watering)
					&& this.compost.equals(other.compost)
					&& this.wintering.equals(other.wintering)
					&& this.sunExposure.equals(other.sunExposure)
				) {
				retval = true;
			}
		}

		return retval;
	}

	/**
	 * Each label begins with a newline, so the text opens with a line break and can follow another
	 * section directly; a null field prints as blank after its label.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("\nMin Temp      : ");
		sb.append(this.minTemperature == null ? "" : this.minTemperature);
		sb.append("\nWatering      : ");
		sb.append(this.watering == null ? "" : this.watering);
		sb.append("\nCompost       : ");
		sb.append(this.compost == null ? "" : this.compost);
		sb.append("\nWintering     : ");
		sb.append(this.wintering == null ? "" : this.wintering);
		sb.append("\nSun Exposure  : ");
		sb.append(this.sunExposure == null ? "" : this.sunExposure);

		return sb.toString();
	}
}
