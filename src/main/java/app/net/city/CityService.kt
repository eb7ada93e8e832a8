/*
 * Retrofit endpoint that fetches the city list as a raw response body, with headers passed on each
 * call.
 */
package app.net.city

import retrofit2.http.GET
import retrofit2.http.HeaderMap
import okhttp3.ResponseBody
import io.reactivex.Observable

interface CityService {
    @GET("/goodSelect/getCitys")
    fun getCitys(@HeaderMap params: Map<String?, String?>?): Observable<ResponseBody?>?
}
