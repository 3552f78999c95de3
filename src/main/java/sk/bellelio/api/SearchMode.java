/*
 * Names the kinds of plant search: field number, collector, plant and locality.
 */
package sk.bellelio.api;

public enum SearchMode 
{
	FIND_BY_FIELD_NUMBER, FIND_BY_COLLECTOR, FIND_BY_PLANT, FIND_BY_LOCALITY
}
