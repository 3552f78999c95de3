/*
 * Describes a plant by its taxonomy, names and descriptive text, composed with a Dimensions and a
 * CareInfo that each start as fresh empty instances. Equality and the printed form both delegate
 * to those two parts, so their rules carry over here. Only family, genus and specific name have
 * accessors in this class; the other fields are reached directly by subclasses such as Specimen.
 */
package sk.bellelio.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Plant {
	protected String family = "";
	protected String genusName = ""; 
	protected String specificName = "";
	protected String cultivarName = "";
	protected List<String> commonNames = new ArrayList<String>(0);
	protected String synonym = "";
	protected String flower = "";
	protected String etymology = "";

	protected Dimensions dimensions = new Dimensions();

	protected CareInfo care = new CareInfo();

	/**
	 * Protected, so instances come from subclasses or this package, as Specimen.fromRecord does
	 * through its own constructor.
	 */
	protected Plant() {
	}

	public String getFamily() {
		return family;
	}

	public String getGenusName() {
		return genusName;
	}

	/**
	 * commonNames is not part of the comparison, so two plants differing only in common names are
	 * equal; dimensions and care compare through their own equals methods.
	 */
	public boolean equals(Object obj) {
		boolean retval = false;

		if (obj instanceof Plant) {
			Plant other = (Plant) obj;
			if (
				this.family.equals(other.family)
				&& this.genusName.equals(other.genusName)
				&& this.specificName.equals(other.specificName)
				&& this.cultivarName.equals(other.cultivarName)
				&& this.synonym.equals(other.synonym)
				&& this.flower.equals(other.flower)
				&& this.etymology.equals(other.etymology)
				&& this.dimensions.equals(other.dimensions)
				&& this.care.equals(other.care)
			) {
				retval = true;
			}
		}

		return retval;
	}

	public String getSpecificName() {
		return specificName;
	}

	public void setFamily(String family) {
		this.family = family;
	}

	public void setGenusName(String genusName) {
		this.genusName = genusName;
	}

	public void setSpecificName(String specificName) {
		this.specificName = specificName;
	}

	/**
	 * Dashed rules separate the taxonomy, the descriptive block and each non-null part; common
	 * names print as a bracketed list, for example [Aloe, Lily], and a null part is skipped
	 * together with its rule.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("\nFamily        : ");
		sb.append(family != null ? family : "");
		sb.append("\nGenus Name    : ");
		sb.append(genusName != null ? genusName : "");
		sb.append("\nSpecific Name : ");
		sb.append(specificName != null ? specificName : "");
		sb.append("\n-------------------------");
		sb.append("\nCultivar Name : ");
		sb.append(cultivarName != null ? cultivarName : "");
		sb.append("\nCommon Names  : ");
		sb.append(commonNames != null ? Arrays.toString(commonNames.toArray()) : "");
		sb.append("\nSynonym       : ");
		sb.append(synonym != null ? synonym : "");
		sb.append("\nFlower        : ");
		sb.append(flower != null ? flower : "");
		sb.append("\nEtymology     : ");
		sb.append(etymology != null ? etymology : "");
		sb.append("\n-------------------------");
		if (dimensions != null) {
			sb.append(dimensions.toString());
			sb.append("\n-------------------------");
		}
		if (care != null) {
			sb.append(care.toString());
			sb.append("\n-------------------------");
		}
		return sb.toString();
	}
}
