/*
 * Searches the official fnjson2 JSON endpoint in place of the default kram endpoint.
 */
package sk.bellelio.api.json.fnjson2;

import sk.bellelio.api.json.JsonEndpoint;
import sk.bellelio.api.json.base.BaseJsonApi;

public class JsonFnjson2Api extends BaseJsonApi
{
	public JsonFnjson2Api() 
	{
		super();
		endpoint = JsonEndpoint.API_JSON_NEW_FNJSON2;
	}
}
