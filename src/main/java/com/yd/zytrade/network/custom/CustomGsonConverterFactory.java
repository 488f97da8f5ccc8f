/*
 * Converts Retrofit request and response bodies with one Gson instance. String request values go
 * out unchanged as text/plain, and any other type is sent as JSON. Each response is parsed into a
 * JSON tree and then read into the declared type. When that read fails and the tree has a head
 * whose code is not "0" or "200" on a DTResponse endpoint, a DTResponse holding only that head is
 * returned; every other failure becomes an APIException.
 */
package com.yd.zytrade.network.custom;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson 转换：String 请求体（eflag:1 时已是 Hex 编码的密文）原样发送，其余按 JSON 发送；
 * 应答按 DTResponse 读出。错误应答的 body 与接口声明的类型不符时只读应答头；成功应答读不出时抛出带错误码的 APIException
 */
public class CustomGsonConverterFactory extends Converter.Factory {
    private static final MediaType JSON = MediaType.get("application/json; charset=UTF-8");
    private static final MediaType TEXT = MediaType.get("text/plain; charset=UTF-8");

    private final Gson gson;

    private CustomGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static CustomGsonConverterFactory create() {
        return new CustomGsonConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is looked up once, when Retrofit asks for the converter of an endpoint type,
        // not again for each response.
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                JsonElement json;
                try {
                    // The whole body is read into a string and closed in finally, so the stream is
                    // released even when the text is not valid JSON.
                    json = JsonParser.parseString(value.string());
                } finally {
                    value.close();
                }
                try {
                    return adapter.fromJsonTree(json);
                } catch (JsonParseException | IllegalStateException e) {
                    // Defaults used when the tree has no head: code "-1" and the parser's own
                    // message.
                    String code = "-1";
                    String msg = e.getMessage();
                    if (json.isJsonObject() && json.getAsJsonObject().has("head")) {
                        JsonObject head = json.getAsJsonObject().getAsJsonObject("head");
                        code = head.get("code").getAsString();
                        msg = head.get("msg").getAsString();
                        // 错误应答的 body 常与声明的类型不符：只带回应答头，交给 ReCallBack.failed
                        if (!"0".equals(code) && !"200".equals(code)
                                && TypeToken.get(type).getRawType() == DTResponse.class) {
                            Head h = new Head();
                            h.setCode(code);
                            h.setMsg(msg);
                            DTResponse<Object> response = new DTResponse<>();
                            response.setHead(h);
                            return response;
                        }
                    }
                    throw new APIException(code, msg);
                }
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        if (type == String.class) {
            // String values are sent as they are, without JSON quoting.
            return (Converter<String, RequestBody>) value -> RequestBody.create(value, TEXT);
        }
        return value -> RequestBody.create(gson.toJson(value), JSON);
    }
}
