/*
 * Lists the remote catalogue sources, each with a display name, a lookup id and a base URL, and
 * finds a source from its id or its URL. The URL links a source to JsonEndpoint: an endpoint finds
 * its source by exact URL equality, and JsonSearch appends the query to this URL.
 */
package sk.bellelio.api;

public enum ApiSource 
{
	//                   Display Name                        | ENUM api id name                   | URL
	API_LUDWIG_BASIC           ("Marc Delaunay - Basic", "api.delaunay.basic",                   "http://legacy-catalog.example/fnjson.asp"),
	API_LUDWIG_KRAM            ("Marc Delaunay - Kram", "api.delaunay.kram",                     "http://legacy-catalog.example/jsonkram.asp"),
	API_LUDWIG_OFFICIAL_BASIC  ("Marc Delaunay Official - Basic", "api.delaunay.official.basic", "http://www.fieldnumber-catalog.example/fnjson.asp"),
	API_LUDWIG_OFFICIAL_FNJSON2("Marc Delaunay Official - FnJSON2", "api.delaunay.official.fnjson2", "http://www.fieldnumber-catalog.example/fnjson2.asp"),
	API_LUDWIG_OFFICIAL_KRAM   ("Marc Delaunay Official - Kram", "api.delaunay.official.kram",   "http://www.fieldnumber-catalog.example/jsonkram.asp"),
	
	/**
	 * Its URL matches no JsonEndpoint, so JsonEndpoint.fromUrl returns null for this source.
	 */
	API_RALPH                  ("Owen Hale", "api.owen",                                         "http://plants.university.example/Cacti/"),
	;
	
	private String displayName;
	private String apiName;
	private String url;
	
	private ApiSource(String displayName, String apiName, String url)
	{
		this.displayName = displayName;
		this.apiName = apiName;
		this.url = url;
	}
	
	// Helpers
	public static ApiSource fromApiName(String apiName)
	{
		if (apiName != null)
		{
			for (ApiSource u : ApiSource.values())
			{
				if (u.getApiName().equals(apiName))
				{
					return u;
				}
			}
		}
		// A null or unknown id ends here, so the caller gets an exception instead of null, unlike
		// fromUrl.
		throw new IllegalArgumentException();
	}
	
	public static ApiSource fromUrl(String url)
	{
		if (url != null)
		{
			// The match is exact and case-sensitive, so a URL with a trailing slash or a query
			// part matches no source.
			for (ApiSource u : ApiSource.values())
			{
				if (u.getUrl().equals(url))
				{
					return u;
				}
			}
		}
		return null;
	}
	
	public String getDisplayName()
	{
		return displayName;
	}

	public String getApiName()
	{
		return apiName;
	}

	public String getUrl()
	{
		return url;
	}

	@Override
	public String toString()
	{
		return "Enum{"
				+ "name : " 		+ name() + ", "
				+ "apiName : " 		+ getDisplayName() + ", "
				+ "apiUrl : " 		+ getUrl() + "}";
	}
	
}
