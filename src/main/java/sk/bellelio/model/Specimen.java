package sk.bellelio.model;

import a.a.a.n;
import a.a.a.o;
import b.a.a.c.c;

/**
 * Every field starts as "", so equals and toString work on a fresh instance without null checks.
 */
public class Specimen extends Plant {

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
	public static Specimen fromRecord(o rec) {
		// Each value becomes "" when the key gives null or an instance of n; otherwise it is the
		// value's c() text.
		String genusName = (rec.a("GenusName") instanceof n || 
		   	  	rec.a("GenusName")== null)?"":rec.a("GenusName").c();

		String specificName = (rec.a("SpecificName") instanceof n ||
			       rec.a("SpecificName")== null)?"":rec.a("SpecificName").c();

		String others = (rec.a("Others") instanceof n ||
				rec.a("Others")== null)?"":rec.a("Others").c();
		
		String fn = (rec.a("Fn") instanceof n ||
				rec.a("Fn")== null)?"":rec.a("Fn").c();

		String locality = (rec.a("Locality") instanceof n ||
				rec.a("Locality")== null)?"":rec.a("Locality").c();

		String family = (rec.a("Family") instanceof n || 
				rec.a("Family")== null)?"":rec.a("Family").c();

		String collector = (rec.a("Collector") instanceof n ||
				rec.a("Collector")== null)?"":rec.a("Collector").c();
		
		// maxHeight through sunExposure only feed the check below; they are never copied into the
		// result.
		String maxHeight = (rec.a("MaxHeight") instanceof n ||
				rec.a("MaxHeight") == null)?"":rec.a("MaxHeight").c();
		
		String maxDiameter = (rec.a("MaxDiameter") instanceof n ||
				rec.a("MaxDiameter") == null)?"":rec.a("MaxDiameter").c();
		
		String minTemperature = (rec.a("MinTemperature") instanceof n ||
				rec.a("MinTemperature") == null)?"":rec.a("MinTemperature").c();
		
		String watering = (rec.a("Watering") instanceof n ||
				rec.a("Watering") == null)?"":rec.a("Watering").c();
		
		String compost = (rec.a("Compost") instanceof n ||
				rec.a("Compost") == null)?"":rec.a("Compost").c();
		
		String wintering = (rec.a("Wintering") instanceof n ||
				rec.a("Wintering") == null)?"":rec.a("Wintering").c();
		
		String sunExposure = (rec.a("SunExposure") instanceof n ||
				rec.a("SunExposure") == null)?"":rec.a("SunExposure").c();

		Specimen f;
		
		// The result is null only when c.c is true for all fourteen values. If any one fails that
		// test, a Specimen is built.
		if (c.c(genusName) && 
				c.c(specificName) && 
				c.c(others) && 
				c.c(fn) &&
				c.c(locality) &&
				c.c(family) &&
				c.c(collector) && 
				c.c(maxHeight) &&
				c.c(maxDiameter) &&
				c.c(minTemperature) &&
				c.c(watering) &&
				c.c(compost) &&
				c.c(wintering) &&
				c.c(sunExposure)
				) {
			f = null;
		}
		else {
			// Only family, genus, specific name, field number, locality and collector are copied.
			// others and every other field keep "".
			f = new Specimen();
			f.setFamily(family);
			f.setGenusName(genusName);
			f.setSpecificName(specificName);
			f.setFieldNumber(fn);
			f.setLocality(locality);
			f.setCollector(collector);
		}
		
		return f;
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

	public void setAltitude(String altitude) {
		this.altitude = altitude;
	}

	public void setDate(String date) {
		this.date = date;
	}

	/**
	 * This is true only for another Specimen whose seven own fields match and whose Plant fields
	 * match through super.equals. A plain Plant argument always gives false here.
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
	 * Plant's section comes first, then these fields; a null field prints as empty.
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
