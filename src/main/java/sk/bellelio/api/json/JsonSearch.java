/*
 * Queries a catalogue source by field number and turns its JSON reply into a Specimen.
 * searchSpecimen calls searchFirstResult, which calls searchAll to fetch and parse the reply
 * array. The first object is renamed to standard keys by toStandardFields and passed to
 * Specimen.fromRecord. All methods are static and keep no state, and the private constructor stops
 * instantiation.
 */
package sk.bellelio.api.json;

import android.net.Uri;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.apache.commons.lang3.StringUtils;
import b.b.Logger;
import b.b.LoggerFactory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sk.bellelio.android.util.e.WebFetcher;
import sk.bellelio.api.ApiSource;
import sk.bellelio.model.Specimen;
import sk.bellelio.json.JsonUtil;

/**
 * JSON implementation of search 
 */
public final class JsonSearch 
{
	private final static Logger LOG = LoggerFactory.getLogger(JsonSearch.class);
	
	private JsonSearch()
	{
	}
	
	// Maps the source specific field names to the standard ones
	public static JsonObject toStandardFields(JsonObject jsonObject, ApiSource apiSourceEnum)
	{
		Map<String, Object> output = new LinkedHashMap<String, Object>();
		Map<String, Object> input = JsonUtil.toMap(jsonObject);
		
		// Sources with no case here, such as API_RALPH, leave output empty, so the result is an
		// empty object.
		switch (apiSourceEnum)
		{
			case API_LUDWIG_OFFICIAL_BASIC:
			case API_LUDWIG_OFFICIAL_FNJSON2:
			case API_LUDWIG_BASIC:
				// A key missing from the input gives null, which Gson drops when it writes JSON by
				// default, so the result holds only the keys the source supplied.
				output.put("GenusName"   , input.get("Species"));
				output.put("SpecificName", input.get("Varieties"));
				output.put("Others"      , input.get("Others"));
				output.put("Fn"          , input.get("Fn"));
				output.put("Locality"    , input.get("Locality"));
				output.put("Family"      , input.get("Family"));
				output.put("Collector"   , input.get("Collector"));
				
				// Only the basic and fnjson2 sources map these growing-condition fields as well as
				// the seven identity fields.
				output.put("MaxHeight"   , input.get("Tall"));
				output.put("MaxDiameter" , input.get("Diameter"));
				
				output.put("MinTemperature" , input.get("Rusticity"));
				output.put("Watering"    , input.get("Watering"));
				output.put("Compost"     , input.get("Substrate"));
				output.put("Wintering"   , input.get("Wintering"));
				output.put("SunExposure" , input.get("Sunshine"));
			break;
			// The kram sources map only the seven identity fields.
			case API_LUDWIG_OFFICIAL_KRAM:
			case API_LUDWIG_KRAM:
				output.put("GenusName"   , input.get("Species"));
				output.put("SpecificName", input.get("Varieties"));
				output.put("Others"      , input.get("Others"));
				output.put("Fn"          , input.get("Fn"));
				output.put("Locality"    , input.get("Locality"));
				output.put("Family"      , input.get("Family"));
				output.put("Collector"   , input.get("Collector"));
			break;
			default:
			break;
		}
		return JsonUtil.toJsonObject(output);
	}
	
	// Parse the specimen results from JSON and return them as a list
	public static List<JsonObject> parseResults(String jsonString)
	{
		// Parse whole strings to list of objects ...
		List<JsonObject> results = new ArrayList<JsonObject>();
		JsonParser jsonParser = new JsonParser();
		// This throws if the text is not JSON, and getAsJsonArray throws IllegalStateException
		// when the top level is not an array.
		JsonArray plainJsonArray = jsonParser
				.parse(jsonString)
				.getAsJsonArray();
		
		// Each element must be an object, or getAsJsonObject throws IllegalStateException.
		for (int index = 0; index < plainJsonArray.size(); index++)
		{
			// Parse individual search objects
			JsonObject nextResult =  plainJsonArray
					.get(index)
					.getAsJsonObject();
			LOG.debug("Search result: " + nextResult.toString());
			results.add(nextResult);
		}
		return results;
	}
	
	public static Specimen searchSpecimen(String searchString, ApiSource apiSourceEnum) 
	{
		Specimen finallyMappedApiResult = null;
		JsonObject result = searchFirstResult(searchString, apiSourceEnum);
		
		// The raw object is checked first, and the renamed one again below, because renaming can
		// keep only keys whose values are empty strings, which the second check rejects.
		if (result != null && JsonUtil.hasAnyValue(result))
		{
			result = toStandardFields(result, apiSourceEnum);
			if (JsonUtil.hasAnyValue(result))
			{
				finallyMappedApiResult = Specimen.fromRecord(result);
			}
		}
		return finallyMappedApiResult;
	}
	
	public static JsonObject searchFirstResult(String searchString, ApiSource apiSourceEnum) 
	{
		JsonObject result = null;
		List<JsonObject> firstOne = searchAll(searchString, apiSourceEnum);
		
		// searchAll returns null after an empty reply and an empty list for "[]", so both cases
		// give null here.
		if ((firstOne != null) && !firstOne.isEmpty())
		{
			result = firstOne.get(0);
		}
		return result;
	}
	
	public static List<JsonObject> searchAll(String searchString, ApiSource apiSourceEnum) 
	{
		LOG.debug("Search for: {}, started !", searchString);
		
		List<JsonObject> results = null;
		
		// The search string is appended, encoded, as the Fn value, so every source is queried by
		// field number.
		String urlString = apiSourceEnum.getUrl() + "?Fn=" + Uri.encode(searchString);
		String receivedJsonSearchData = WebFetcher.fetch(urlString, 0);
		
		// A null or empty reply returns null instead of an empty list.
		if (StringUtils.isNotEmpty(receivedJsonSearchData))
		{
			// Only API_LUDWIG_BASIC replies are cut at the first '<', so trailing markup is
			// dropped: "[{...}]<br>" becomes "[{...}]".
			if (apiSourceEnum.equals(ApiSource.API_LUDWIG_BASIC))
			{
				// Keep only the part before the first '<'
				String[] jsonSearchResultSplitted = receivedJsonSearchData.split("<");
				receivedJsonSearchData = jsonSearchResultSplitted[0];
			}
			
			results = parseResults(receivedJsonSearchData);
		}
		else
		{
			LOG.error("NULL or EMPTY response data !");
		}
		return results;
	}
	
}
