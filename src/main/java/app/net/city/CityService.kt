package app.net.city

import bl.f_2
import bl.j_2
import okhttp3.ResponseBody
import xh.i_2

interface CityService {
    /**
     * Returns the raw ResponseBody, so callers parse the city data themselves.
     */
    @f_2("/goodSelect/getCitys")
    fun getCitys(@j_2 params: Map<String?, String?>?): i_2<ResponseBody?>?
}
