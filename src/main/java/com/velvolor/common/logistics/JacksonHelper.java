/*
 * Keeps one shared Jackson ObjectMapper for JSON conversion, and the two directions fail
 * differently.
 */
package com.velvolor.common.logistics;

import java.io.IOException;
import java.io.UncheckedIOException;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Jackson JSON 序列化工具
 */
public class JacksonHelper {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    public static String toJSON(Object obj) {
        try {
            return MAPPER.writeValueAsString(obj);
        } catch (IOException e) {
            // Writing turns the checked exception into an unchecked one, while fromJSON still
            // throws IOException to its callers.
            throw new UncheckedIOException(e);
        }
    }

    public static <T> T fromJSON(String json, Class<T> clazz) throws IOException {
        return MAPPER.readValue(json, clazz);
    }
}
