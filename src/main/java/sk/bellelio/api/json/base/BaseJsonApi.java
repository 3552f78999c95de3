package sk.bellelio.api.json.base;

import sk.bellelio.api.ApiSource;
import sk.bellelio.model.Specimen;
import sk.bellelio.provider.PlantFinder;
import sk.bellelio.api.json.JsonEndpoint;
import sk.bellelio.api.json.JsonSearch;

public class BaseJsonApi implements PlantFinder 
{
	/**
	 * This is the default when no source is given. Subclasses replace it after calling super().
	 */
	protected JsonEndpoint endpoint = JsonEndpoint.API_JSON_KRAM;

	public BaseJsonApi()
	{
		super();
	}
	
	public BaseJsonApi(ApiSource apiSourceEnum)
	{
		super();
		// An ApiSource with no endpoint of the same URL, such as API_RALPH, leaves endpoint null,
		// and findPlant then finds nothing.
		this.endpoint = JsonEndpoint.fromUrl(apiSourceEnum.getUrl());
	}
	
	@Override
	public Specimen findPlant(String searchFieldNumber) 
	{
		return endpoint == null ? null : JsonSearch.searchSpecimen(searchFieldNumber, endpoint.getApiSource());
	}
}
