/*
 * Mutable pair of a city name and a city id.
 */
package com.zaaach.citypicker.model

class CityPickerBus(var cityName : String, var cityId : String)
