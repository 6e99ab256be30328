package com.velraria.torontozoo.network;

import com.apollographql.apollo.ApolloClient;
import com.velraria.torontozoo.R;
import com.velraria.torontozoo.extras.Application;

/**
 * Holds the Apollo client of the app's GraphQL API. Its address is the setting compass_api_url.
 */
public class CompassApi {

    private final ApolloClient apolloClient;

    public CompassApi(Application app) {
        apolloClient = ApolloClient.builder()
                .serverUrl(app.getString(R.string.compass_api_url))
                .build();
    }

    public ApolloClient getApolloClient() {
        return apolloClient;
    }
}
