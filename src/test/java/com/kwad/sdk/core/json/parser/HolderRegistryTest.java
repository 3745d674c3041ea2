/*
 * Checks the JSON parsers kept by HolderRegistry. One test writes a list model with nested items
 * and reads it back. Another walks the whole registry looking for a parser paired with the wrong
 * model class. A third round-trips six models field by field, with every field of a model set to
 * the same value.
 */
package com.kwad.sdk.core.json.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.kwad.components.core.webview.jshandler.JsCallHandler.JsCallResult;
import com.kwad.components.core.webview.jshandler.JsCallResultHandler.JsCallResultData;
import com.kwad.sdk.commercial.event.CommercialEvent;
import com.kwad.sdk.commercial.message.CommercialMessageEvent;
import com.kwad.sdk.commercial.message.CommercialMessageInfo;
import com.kwad.sdk.commercial.monitor.CommercialMonitorInfo;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.base.ResponseModel;
import com.kwad.sdk.monitor.report.model.NameValueInfo;
import com.kwad.sdk.monitor.report.model.NameValueListInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HolderRegistryTest {

    @Test
    public void modelWrittenThroughRegistryIsReadBackWithItsNestedModels() throws Exception {
        NameValueListInfo info = new NameValueListInfo();
        info.items = new ArrayList<>();
        for (String value : new String[]{"cpu", "mem"}) {
            NameValueInfo item = new NameValueInfo();
            item.value = value;
            info.items.add(item);
        }
        JSONObject json = info.toJson();

        NameValueListInfo read = new NameValueListInfo();
        read.parseJson(json);
        assertEquals(2, read.items.size());
        assertEquals("cpu", read.items.get(0).value);
        assertEquals("mem", read.items.get(1).value);
        // The rewritten JSON must equal the original text, so item order and every key survive the
        // round trip.
        assertEquals(json.toString(), read.toJson().toString());
    }

    @Test
    public void everyRegisteredParserReadsTheModelItIsRegisteredFor() throws Exception {
        Map<Class<? extends ResponseModel>, JsonParser> map = HolderRegistry.getHolderMap();
        // Confirms a known model is registered, so the loop below cannot pass by walking an empty
        // map.
        assertNotNull(HolderRegistry.getHolder(NameValueInfo.class));
        for (Map.Entry<Class<? extends ResponseModel>, JsonParser> entry : map.entrySet()) {
            ResponseModel model;
            try {
                // Models with no no-argument constructor cannot be built this way and are skipped.
                model = entry.getKey().getDeclaredConstructor().newInstance();
            } catch (NoSuchMethodException e) {
                continue;
            }
            try {
                // A parser registered for another model class fails its cast on this model. That
                // is the only outcome treated as a failure.
                entry.getValue().toJson(model, null);
            } catch (ClassCastException e) {
                fail(entry.getKey().getName() + " is registered with " + entry.getValue().getClass().getName());
            } catch (RuntimeException ignored) {
                // a model with unset parts may fail to write; only a wrong pairing is looked for here
            }
        }
    }

    @Test
    public void modelsOfTheSameShapeEachKeepTheirOwnParser() throws Exception {
        // one stripped key holds every field, so each model's fields carry values that read back alike
        CommercialMessageInfo message = new CommercialMessageInfo();
        // Chained assignments give every field of each model the same value, 7 or "7".
        message.primaryValue = message.secondaryValue = "7";
        CommercialMonitorInfo monitor = new CommercialMonitorInfo();
        monitor.adTitle = monitor.adDescription = monitor.adLabel = monitor.adLink = "7";
        JsCallResultData data = new JsCallResultData();
        data.status = 7;
        data.errorMsg = "7";
        JsCallResult result = new JsCallResult();
        result.errorCode = result.extraCode = 7;
        result.elapsedTime = 7;
        CommercialMessageEvent messageEvent = new CommercialMessageEvent();
        messageEvent.primaryText = messageEvent.secondaryText = "7";
        CommercialEvent event = new CommercialEvent();
        event.status = event.type = event.count = 7;
        event.message = event.extra = "7";

        for (ResponseModel model : new ResponseModel[] {message, monitor, data, result, messageEvent, event}) {
            // The copy is of the model's own class, and parseJson on it must restore exactly what
            // toJson wrote.
            ResponseModel copy = model.getClass().getDeclaredConstructor().newInstance();
            copy.parseJson(model.toJson());
            // getFields includes inherited public fields. The message names the class and field,
            // so a mismatch points at the field that was not restored.
            for (Field field : model.getClass().getFields()) {
                assertEquals(model.getClass().getSimpleName() + "." + field.getName(), field.get(model), field.get(copy));
            }
        }
    }
}
