/*
 * Registers, under the router path /service/ParseSerialService, an ARouter SerializationService
 * that turns objects into JSON strings and back by passing every call straight to the JsonHelper
 * singleton, keeping no state of its own.
 */
package app.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;

import app.common2.JsonHelper;
import app.common2.LogUtil;

import java.lang.reflect.Type;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// 将对象转换为json数据

@Route(path = "/service/ParseSerialService")
public final class JsonSerializationService implements SerializationService {

    @Override
    public void init(@Nullable Context context) {
        // Only logs, since there is nothing to set up; every conversion below delegates to
        // JsonHelper.
        LogUtil.INSTANCE.logInfo("ParseSerialService", "ParseSerializableService init", null);
    }

    // String  => 转换为需要的数据类型
    @Override
    public <T> T json2Object(@Nullable String input, @Nullable Class<T> clazz) {
        return JsonHelper.INSTANCE.fromJson(input, clazz);
    }

    // 对象转换为 String
    @NotNull
    @Override
    public String object2Json(@Nullable Object instance) {
        return JsonHelper.INSTANCE.toJson(instance);
    }

    // 解析 T 对象
    @Override
    public <T> T parseObject(@Nullable String input, @Nullable Type clazz) {
     // Unlike json2Object this takes a java.lang.reflect.Type, so generic targets such as a
     // parameterised list can be described. It goes through fromJsonWithFeatures rather than
     // fromJson.
     return JsonHelper.INSTANCE.fromJsonWithFeatures(input,clazz);
    }
}
