/*
 * Stores a plant's maximum height and diameter as text, defaulting to empty strings, compared
 * exactly and printed field by field.
 */
package sk.bellelio.model;

public class Dimensions {
	protected String maxHeight = "";
	protected String maxDiameter = "";

	public boolean equals(Object obj) {
		boolean retval = false;

		if (obj instanceof Dimensions) {
			Dimensions other = (Dimensions) obj;
			if (
				this.maxHeight.equals(other.maxHeight)
				&& this.maxDiameter.equals(other.maxDiameter)
			) {
				retval = true;
			}
		}

		return retval;
	}

	/**
	 * Null values print blank after their labels, and the leading newline lets Plant append this
	 * text directly.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("\nMax Height    : ");
		sb.append(this.maxHeight == null ? "" : this.maxHeight);
		sb.append("\nMax Diameter  : ");
		sb.append(this.maxDiameter == null ? "" : this.maxDiameter);

		return sb.toString();
	}
}
