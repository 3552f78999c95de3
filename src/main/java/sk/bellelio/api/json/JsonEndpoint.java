/*
 * Lists the JSON service URLs and maps each one back to its ApiSource by exact URL. The two kram2
 * endpoints share no URL with any ApiSource, so getApiSource returns null for them.
 */
package sk.bellelio.api.json;

import sk.bellelio.api.ApiSource;

public enum JsonEndpoint 
{
	API_JSON_BASIC         ("http://legacy-catalog.example/fnjson.asp"),
	API_JSON_KRAM          ("http://legacy-catalog.example/jsonkram.asp"),
	API_JSON_KRAM2         ("http://legacy-catalog.example/jsonkram2.asp"),
	
	API_JSON_NEW_BASIC     ("http://www.fieldnumber-catalog.example/fnjson.asp"),
	API_JSON_NEW_FNJSON2   ("http://www.fieldnumber-catalog.example/fnjson2.asp"),
	API_JSON_NEW_KRAM      ("http://www.fieldnumber-catalog.example/jsonkram.asp"),
	API_JSON_NWE_KRAM2     ("http://www.fieldnumber-catalog.example/jsonkram2.asp"),
	;

	private String url;
	
	private JsonEndpoint(String url)
	{
		this.url = url;
	}
	
	/**
	 * Returns null for a null URL or one that matches no endpoint.
	 */
	public static JsonEndpoint fromUrl(String url)
	{
		if (url != null)
		{
			for (JsonEndpoint u : JsonEndpoint.values())
			{
				if (u.getUrl().equals(url))
				{
					return u;
				}
			}
		}
		return null;
	}
	
	public String getUrl()
	{
		return url;
	}
	
	public ApiSource getApiSource()
	{
		return ApiSource.fromUrl(getUrl());
	}
}
