/*
 * Declares one lookup: findPlant maps a name to a Specimen.
 */
package sk.bellelio.provider;

import sk.bellelio.model.Specimen;

public interface PlantFinder {
	public Specimen findPlant(String name);
}
