package sk.bellelio.json;

import a.a.a.f;
import a.a.a.g;
import a.a.a.o;
import a.a.a.q;

import b.a.a.c.c;

import java.util.LinkedHashMap;
import java.util.Map;

public class JsonUtil 
{
	public static o parseObject(String jsonString)
	{
 	    return new q()
 	    		.a(jsonString)
 	    		.l();
	}
	
	/**
	 * Converts the map to a JSON object
	 * @param output
	 * 
	 * @return JSON Object
	 */
	public static o toJsonObject(Map<String, Object> output)
	{
		// Builds the object by going through a compact JSON string.
		return parseObject(toJsonString(output, false));
	}
	
	public static String toJsonString(Map<String, Object> output, boolean pretty)
	{
		g builder = new g();
		if (pretty)
		{
			builder.a();
		}
		return builder.b().a(output);
	}
	
	/**
	 * Converts the JSON object to an ordered map
	 * 
	 * @param jsonObject
	 */
	@SuppressWarnings("unchecked")
	public static Map<String, Object> toMap(o jsonObject)
	{
		return new f().a(jsonObject, new LinkedHashMap<String, Object>().getClass());
	}
	
	public static boolean hasAnyValue(o jsonObject) 
	{
		// A null object or one with no fields counts as having a value. Otherwise the result is
		// true if any field's value passes the check.
		boolean result = true;

		if (jsonObject != null)
		{
			Map<String, Object> stringValues = toMap(jsonObject);
		
			if (!stringValues.isEmpty())
			{
				int counter = 0;
				
				for (Map.Entry<String, Object> next : stringValues.entrySet())
				{
					if (counter == 0)
					{
						result = false;
						// Every value is cast to String, so a non-string value throws
						// ClassCastException.
						result = c.d((String) next.getValue());
					}
					else
					{
						// The non-short-circuit '|' still evaluates and casts every remaining
						// value.
						result = result | c.d((String) next.getValue());
					}
					counter++;
				}
			}
		}
		return result;
	}
}
