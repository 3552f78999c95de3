/*
 * Extends Plant with collection data and builds instances from a Gson JsonObject record.
 * fromRecord reads fourteen keys, returns null for a record with nothing in them, and otherwise
 * fills the taxonomy and collection fields through setters. Equality and the text form add the
 * seven collection fields to what Plant already compares and prints.
 */
package sk.bellelio.model;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import org.apache.commons.lang3.StringUtils;

public class Specimen extends Plant {

	/**
	 * Collection fields start empty, so equals and toString only meet null when a setter is passed
	 * null.
	 */
	protected String fieldNumber = "";
	protected String locality = "";
	protected String collector = "";
	protected String others = "";
	protected String altitude = "";
	protected String date = "";
	protected String notes = "";

	/** Factory method for building a Specimen object;
	 * returns null when every read value is empty.
	 */
	public static Specimen fromRecord(JsonObject rec) {
		// Each value becomes "" when the key gives null or a JsonNull; otherwise it is the
		// value's string text.
		String genusName = (rec.get("GenusName") instanceof JsonNull || 
		   	  	rec.get("GenusName")== null)?"":rec.get("GenusName").getAsString();

		String specificName = (rec.get("SpecificName") instanceof JsonNull ||
			       rec.get("SpecificName")== null)?"":rec.get("SpecificName").getAsString();

		// The Others value only feeds the emptiness test below; setOthers is not called, so the
		// built Specimen keeps its others field empty.
		String others = (rec.get("Others") instanceof JsonNull ||
				rec.get("Others")== null)?"":rec.get("Others").getAsString();
		
		// The record key is Fn, and its value becomes the field number.
		String fn = (rec.get("Fn") instanceof JsonNull ||
				rec.get("Fn")== null)?"":rec.get("Fn").getAsString();

		String locality = (rec.get("Locality") instanceof JsonNull ||
				rec.get("Locality")== null)?"":rec.get("Locality").getAsString();

		String family = (rec.get("Family") instanceof JsonNull || 
				rec.get("Family")== null)?"":rec.get("Family").getAsString();

		String collector = (rec.get("Collector") instanceof JsonNull ||
				rec.get("Collector")== null)?"":rec.get("Collector").getAsString();
		
		// MaxHeight through SunExposure share names with Dimensions and CareInfo fields but only
		// take part in the emptiness test; they are not copied into the new Specimen.
		String maxHeight = (rec.get("MaxHeight") instanceof JsonNull ||
				rec.get("MaxHeight") == null)?"":rec.get("MaxHeight").getAsString();
		
		String maxDiameter = (rec.get("MaxDiameter") instanceof JsonNull ||
				rec.get("MaxDiameter") == null)?"":rec.get("MaxDiameter").getAsString();
		
		String minTemperature = (rec.get("MinTemperature") instanceof JsonNull ||
				rec.get("MinTemperature") == null)?"":rec.get("MinTemperature").getAsString();
		
		String watering = (rec.get("Watering") instanceof JsonNull ||
				rec.get("Watering") == null)?"":rec.get("Watering").getAsString();
		
		String compost = (rec.get("Compost") instanceof JsonNull ||
				rec.get("Compost") == null)?"":rec.get("Compost").getAsString();
		
		String wintering = (rec.get("Wintering") instanceof JsonNull ||
				rec.get("Wintering") == null)?"":rec.get("Wintering").getAsString();
		
		String sunExposure = (rec.get("SunExposure") instanceof JsonNull ||
				rec.get("SunExposure") == null)?"":rec.get("SunExposure").getAsString();

		Specimen specimen;
		
		// The result is null only when StringUtils.isEmpty is true for all fourteen values. If any
		// one fails that test, a Specimen is built.
		if (StringUtils.isEmpty(genusName) && 
				StringUtils.isEmpty(specificName) && 
				StringUtils.isEmpty(others) && 
				StringUtils.isEmpty(fn) &&
				StringUtils.isEmpty(locality) &&
				StringUtils.isEmpty(family) &&
				StringUtils.isEmpty(collector) && 
				StringUtils.isEmpty(maxHeight) &&
				StringUtils.isEmpty(maxDiameter) &&
				StringUtils.isEmpty(minTemperature) &&
				StringUtils.isEmpty(watering) &&
				StringUtils.isEmpty(compost) &&
				StringUtils.isEmpty(wintering) &&
				StringUtils.isEmpty(sunExposure)
				) {
			// Example: a record {"Fn": null} maps every value to "", so the result is null and
			// callers must check for it.
			specimen = null;
		}
		else {
			// Example: a record {"GenusName": "Aloe"} yields a Specimen whose genus is Aloe and
			// whose other stored fields stay "".
			specimen = new Specimen();
			specimen.setFamily(family);
			specimen.setGenusName(genusName);
			specimen.setSpecificName(specificName);
			specimen.setFieldNumber(fn);
			specimen.setLocality(locality);
			specimen.setCollector(collector);
		}
		
		return specimen;
	}

	public String getFieldNumber() {
		return fieldNumber;
	}

	public void setFieldNumber(String fieldNumber) {
		this.fieldNumber = fieldNumber;
	}

	public String getLocality() {
		return locality;
	}

	public void setLocality(String locality) {
		this.locality = locality;
	}

	public String getCollector() {
		return collector;
	}

	public void setCollector(String collector) {
		this.collector = collector;
	}

	/**
	 * fromRecord calls none of the setters for others, altitude, date or notes; they are set only
	 * by other callers.
	 */
	public void setOthers(String others) {
		this.others = others;
	}

	public void setAltitude(String altitude) {
		this.altitude = altitude;
	}

	public void setDate(String date) {
		this.date = date;
	}

	/**
	 * Collection fields are compared first, then super.equals(obj) checks the Plant fields
	 * including dimensions and care; because obj is known to be a Specimen, Plant's instanceof
	 * test there always passes.
	 */
	public boolean equals(Object obj) {
		boolean retval = false;

		if (obj instanceof Specimen) {
			Specimen other = (Specimen) obj;
			if (
					this.fieldNumber.equals(other.fieldNumber)
					&& this.locality.equals(other.locality)
					&& this.collector.equals(other.collector)
					&& this.others.equals(other.others)
					&& this.altitude.equals(other.altitude)
					&& this.date.equals(other.date)
					&& this.notes.equals(other.notes)
					&& super.equals(obj)
				) {
				retval = true;
			}
		}

		return retval;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	/**
	 * Plant's text comes first, so the collection fields print after its trailing dashed rule;
	 * null fields print blank.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		sb.append("\nField number  : ");
		sb.append(this.fieldNumber == null ? "" : this.fieldNumber);
		sb.append("\nLocality      : ");
		sb.append(this.locality == null ? "" : this.locality);
		sb.append("\nCollector     : ");
		sb.append(this.collector == null ? "" : this.collector);
		sb.append("\nOthers        : ");
		sb.append(this.others == null ? "" : this.others);
		sb.append("\nAltitude      : ");
		sb.append(this.altitude == null ? "" : this.altitude);
		sb.append("\nDate          : ");
		sb.append(this.date == null ? "" : this.date);
		sb.append("\nNotes         : ");
		sb.append(this.notes == null ? "" : this.notes);

		return sb.toString();
	}
}
