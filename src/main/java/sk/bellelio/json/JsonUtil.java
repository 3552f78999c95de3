/*
 * Converts between Gson JsonObject values, JSON text and ordered maps, and tests whether an object
 * holds any non-empty value. toJsonObject goes through toJsonString and then parseObject, and
 * toMap keeps the key order in a LinkedHashMap.
 */
package sk.bellelio.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.apache.commons.lang3.StringUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public class JsonUtil 
{
	public static JsonObject parseObject(String jsonString)
	{
 	    // getAsJsonObject throws IllegalStateException when the top level is not an object.
 	    return new JsonParser()
 	    		.parse(jsonString)
 	    		.getAsJsonObject();
	}
	
	/**
	 * Converts the map to a JSON object
	 * @param output
	 * 
	 * @return JSON Object
	 */
	public static JsonObject toJsonObject(Map<String, Object> output)
	{
		return parseObject(toJsonString(output, false));
	}
	
	public static String toJsonString(Map<String, Object> output, boolean pretty)
	{
		GsonBuilder builder = new GsonBuilder();
		if (pretty)
		{
			builder.setPrettyPrinting();
		}
		return builder.create().toJson(output);
	}
	
	/**
	 * Converts the JSON object to an ordered map
	 * 
	 * @param jsonObject
	 */
	@SuppressWarnings("unchecked")
	public static Map<String, Object> toMap(JsonObject jsonObject)
	{
		// Gson's default handling of Object values returns numbers as Double, nested objects as
		// maps and arrays as lists.
		return new Gson().fromJson(jsonObject, new LinkedHashMap<String, Object>().getClass());
	}
	
	public static boolean hasAnyValue(JsonObject jsonObject) 
	{
		// Starting at true makes a null or empty object count as having a value. Only a non-empty
		// map whose values are all null or empty strings gives false.
		boolean result = true;

		if (jsonObject != null)
		{
			Map<String, Object> stringValues = toMap(jsonObject);
		
			if (!stringValues.isEmpty())
			{
				int counter = 0;
				
				for (Map.Entry<String, Object> next : stringValues.entrySet())
				{
					// The first entry sets the result and later entries OR into it, so the loop
					// gives true if any value is non-empty. Each value must be a String or null
					// for the cast.
					if (counter == 0)
					{
						result = StringUtils.isNotEmpty((String) next.getValue());
					}
					else
					{
						result = result | StringUtils.isNotEmpty((String) next.getValue());
					}
					counter++;
				}
			}
		}
		return result;
	}
}
