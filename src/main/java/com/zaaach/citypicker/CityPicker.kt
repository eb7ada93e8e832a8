/*
 * Requests the city list with signed headers on an IO thread, then shows a single-choice dialog on
 * the main thread. Picking a city posts it on the default EventBus and closes the dialog. from
 * ignores its fragment and returns a new picker each time.
 */
package com.zaaach.citypicker

import android.app.AlertDialog
import android.content.Context
import androidx.fragment.app.Fragment
import app.net.city.CityService
import app.network.RetrofitHelper
import app.sign.buildSignHeaders
import com.alibaba.fastjson.JSON
import com.mimelia.base.been.ResponseBeen
import com.zaaach.citypicker.model.CityPickerBus
import com.zaaach.citypicker.model.NetCityBeen
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

/**
 * 城市选择：列出服务端的城市（/goodSelect/getCitys），选中的城市以 CityPickerBus 发出。
 */
class CityPicker private constructor() {

    /** The current city is checked, and its name is the title; a failed load shows nothing. */
    fun show(context: Context, cityName: String, cityId: String) {
        RetrofitHelper.getRetrofit(context).create(CityService::class.java)
            .getCitys(HashMap<String?, String?>(buildSignHeaders(context, "", "/goodSelect/getCitys")))!!
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ body ->
                val been = JSON.parseObject(body!!.string(), ResponseBeen::class.java)
                // A code other than "1", a null parse result or a null list all end without
                // showing anything. The error handler is empty too, so request failures are
                // silent.
                if (been?.code != "1") return@subscribe
                val list = JSON.parseArray(been.data, NetCityBeen::class.java) ?: return@subscribe
                // The checked row is the city whose id equals cityId. indexOfFirst returns -1 when
                // none matches, and the dialog then shows no row checked.
                AlertDialog.Builder(context).setTitle(cityName)
                    .setSingleChoiceItems(list.map { it.cityName }.toTypedArray(), list.indexOfFirst { it.id == cityId }) { dialog, which ->
                        EventBus.getDefault().post(CityPickerBus(list[which].cityName, list[which].id))
                        dialog.dismiss()
                    }.show()
            }, {})
    }

    companion object {
        @JvmStatic
        fun from(fragment: Fragment) = CityPicker()
    }
}
