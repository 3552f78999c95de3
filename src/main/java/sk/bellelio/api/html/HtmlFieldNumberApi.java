package sk.bellelio.api.html;

import android.net.Uri;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.StopWatch;
import b.b.Logger;
import b.b.LoggerFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sk.bellelio.android.util.e.WebFetcher;
import sk.bellelio.model.Specimen;
import sk.bellelio.provider.PlantFinder;
import sk.bellelio.strings.StringArrays;

public class HtmlFieldNumberApi implements PlantFinder 
{
	private static final Logger LOG = LoggerFactory.getLogger(HtmlFieldNumberApi.class.getSimpleName());
	
	/**
	 * 
	 * @param searchFieldNumber
	 * 
	 * @return parsed specimens, or null if nothing was found
	 */
	public List<Specimen> fetchResults(String searchFieldNumber)
	{
		StopWatch stopWatch = new StopWatch();
		stopWatch.start();
		
		LOG.debug("Search for: {}, started !", searchFieldNumber);
		// The field number is appended, encoded, as the FieldNo query value.
		String htmlResponseData = WebFetcher.fetch(("http://203.0.113.10/Cacti/fieldno.php?FieldNo=" + Uri.encode(searchFieldNumber)), 0);
		
		List<Specimen> htmlResults = null;
		
		if (StringUtils.isNotEmpty(htmlResponseData))
		{
			htmlResponseData = StringEscapeUtils.unescapeHtml4(htmlResponseData);
			Specimen next = null;
			htmlResults = new ArrayList<Specimen>();
			
			// A not-found page returns null before any parsing, the same result as finding no
			// matches.
			Matcher noPlantFoundMatcher = Pattern.compile("<p>(Sorry,.*was not found in the Field Number Database.)<\\/p>").matcher(htmlResponseData);
					
		
			// If searched plant was not found
			if (noPlantFoundMatcher.find())
			{
				LOG.info("{}", noPlantFoundMatcher.group(1));
				return null;
			}
			
			// Find simple searched result in one line
			Matcher simpleOneLineCfnFoundMatcher = Pattern.compile("(<p><b>(.*)<\\/b><\\/p>)").matcher(htmlResponseData);
			
			// Each match is one specimen. Group 2 is its inner text, with fields separated by
			// <br>.
			while (simpleOneLineCfnFoundMatcher.find())
			{
				next = parseSpecimen(splitFields(simpleOneLineCfnFoundMatcher.group(2)));
				htmlResults.add(next);
			}
			
			
			
			// This runs only when the one-line pattern found nothing. (?s) lets '.' cross line
			// breaks. The reluctant match ends at the first </b></p>, giving one specimen a block.
			if (CollectionUtils.isEmpty(htmlResults))
			{
				// Retry with a pattern that spans line breaks
				Matcher multimlineCfnFoundMatcher = Pattern.compile("(<p><b>((?s).*?[\n\r].*?)<\\/b><\\/p>)").matcher(htmlResponseData);
				
				while (multimlineCfnFoundMatcher.find())
				{
					next = parseSpecimen(splitFields(multimlineCfnFoundMatcher.group(2)));
					htmlResults.add(next);
				}
				
				if (CollectionUtils.isEmpty(htmlResults))
				{
					LOG.error("Got result from API, but probably did not match REGEX");
					return null;
				}
			}
			LOG.debug("Get CFNs...[Runtime: '{}' ms]", stopWatch.getTime());
		}
		else
		{
			LOG.error("NULL or EMPTY response data !");
		}
		return htmlResults;
	}
	
	/**
	 * 
	 * @param fields
	 * 
	 * @return specimen filled from the given fields
	 */
	protected static Specimen parseSpecimen(String[] fields)
	{
		// Expects at least seven fields in fixed order, each written as "label: value". Fewer
		// fields or a field without a colon throws ArrayIndexOutOfBoundsException. An empty value
		// gives "", and a value keeps any colon of its own.
		Specimen resultSpecimen = new Specimen();
		resultSpecimen.setFieldNumber(fields[0].split(":", 2)[1].trim());
		
		resultSpecimen.setCollector(fields[1].split(":", 2)[1].trim());
		
		// The name is split on spaces. "Name: Genus species var. x" gives genus "Genus" and
		// specific name "species"; the rest is dropped. A one-word name gives specific name "".
		resultSpecimen.setGenusName(fields[2].split(":", 2)[1].trim().split(" ")[0]);
		resultSpecimen.setSpecificName(StringUtils.substringBefore(StringUtils.substringAfter(fields[2].split(":", 2)[1].trim(), " "), " "));
		
		resultSpecimen.setLocality(fields[3].split(":", 2)[1].trim());
		resultSpecimen.setOthers(fields[4].split(":", 2)[1].trim());
		resultSpecimen.setAltitude(fields[5].split(":", 2)[1].trim());
		resultSpecimen.setDate(fields[6].split(":", 2)[1].trim());
		resultSpecimen.setNotes("");
		
		LOG.info("{}", resultSpecimen);
		return resultSpecimen;
	}
	
	protected static String[] splitFields(String field)
	{
		// Splits only on the literal "<br>". Other spellings of the tag stay inside one field.
		String[] specimenFields = field.split("<br>");
		// Clean up HTML formating tags
		specimenFields = StringArrays.replaceInEach(
						 StringArrays.replaceInEach(specimenFields, "<b>", ""),
						 																   "</b>", "");
		return specimenFields;
	}
	
	@Override
	public Specimen findPlant(String searchFieldNumber) 
	{
		List<Specimen> results = fetchResults(searchFieldNumber);
		// Only the first parsed specimen is returned.
		return	CollectionUtils.isNotEmpty(results) 
					? 	results.get(0)
					: null;
	}
}
