package com.pelvirio.jiangtu.drivemaster.NetworkRequest;

import com.pelvirio.jiangtu.drivemaster.Utils.Constants;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of the app. The base address is the system property
 * "drivemaster.api_base_url" when it is set (runs and tests point it at the server on this
 * machine), else Constants.api_base_url. It must end with a slash.
 */
public class RetrofitService {

    public static <S> S createService(Class<S> serviceClass) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("drivemaster.api_base_url", Constants.api_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(serviceClass);
    }
}
