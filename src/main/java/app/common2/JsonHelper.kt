/*
 * Forwards to fastjson's JSON class to serialise an object or parse a string into a list, a class
 * instance or a generic Type with parser features. Parse errors are not caught here.
 */
package app.common2

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.parser.Feature
import java.lang.reflect.Type

object JsonHelper {

    fun toJson(any: Any?):String{
        return JSON.toJSONString(any)
    }

    fun <T> parseJsonList(jsonString: String?, clazz: Class<T>): MutableList<T> {
        return JSON.parseArray(jsonString, clazz)
    }

    fun <T> fromJson(json: String?, clazz: Class<T>?): T {
        return JSON.parseObject(json, clazz)
    }

    fun <T> fromJsonWithFeatures(json: String?, clazz: Type?,vararg features: Feature):T{
        return JSON.parseObject(json, clazz, *features)
    }


}
