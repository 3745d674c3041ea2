/*
 * Drives the connect SDK's user, attribution, payment, task and product calls one request at a
 * time and writes whatever comes back to the Android log. Each method fills a request DTO where
 * the call takes one, passes it to a static method on ConnectAppUser or ConnectProduct, and hands
 * over an anonymous Callback whose error, warn and ok branches all report through the shared log
 * helper. run(Context) configures ConnectApplication, asks GenerateSecretUtil for the security key
 * and then starts testAttribution. Two methods start a follow-up call from their ok branch:
 * testRough then testReportEcpm, and taskScheduleReport then testTask. The class keeps no fields,
 * so the only thing the callbacks share is the enclosing instance they log through.
 */
package com.evtelin.connect;

import app.TextBuilder2;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.evtelin.connect.core.Callback;
import com.evtelin.connect.dto.AccountAssetsWithdrawalDto;
import com.evtelin.connect.dto.AccountBindAliPayDto;
import com.evtelin.connect.dto.AccountBindWeChatDto;
import com.evtelin.connect.dto.AccountPayOrderCheckDto;
import com.evtelin.connect.dto.AccountPayOrderCreateDto;
import com.evtelin.connect.dto.AttributionDto;
import com.evtelin.connect.dto.CustomAssetDto;
import com.evtelin.connect.dto.CustomFilterDto;
import com.evtelin.connect.dto.CustomMenuContentDto;
import com.evtelin.connect.dto.LlmConversationReasoningDto;
import com.evtelin.connect.dto.ReportConversionEventDto;
import com.evtelin.connect.dto.ReportEcpmDto;
import com.evtelin.connect.dto.ScheduleReportDto;
import com.evtelin.connect.dto.TaskScheduleRewardDto;
import com.evtelin.connect.enums.BehaviorTypeEnum;
import com.evtelin.connect.enums.MerchantEnum;
import com.evtelin.connect.enums.ServeEnum;
import com.evtelin.connect.enums.WithdrawalModeEnum;
import com.evtelin.connect.util.GenerateSecretUtil;
import com.evtelin.connect.vo.response.AccountAssetsResponse;
import com.evtelin.connect.vo.response.AccountInfoResponse;
import com.evtelin.connect.vo.response.AccountPayGearPositionResponse;
import com.evtelin.connect.vo.response.AccountPayOrderCheckResponse;
import com.evtelin.connect.vo.response.AccountPayOrderCreateResponse;
import com.evtelin.connect.vo.response.AccountTaskResponse;
import com.evtelin.connect.vo.response.AccountWithdrawResponse;
import com.evtelin.connect.vo.response.AttributionAccurateResponse;
import com.evtelin.connect.vo.response.AttributionRoughResponse;
import com.evtelin.connect.vo.response.LlmConversationReasoningResponse;
import com.evtelin.connect.vo.response.ProductAdCodeResponse;
import com.evtelin.connect.vo.response.ProductAssetResponse;
import com.evtelin.connect.vo.response.ProductCloudResponse;
import com.evtelin.connect.vo.response.ProductMerchantResponse;
import com.evtelin.connect.vo.response.ProductProtocolResponse;
import com.evtelin.connect.vo.response.TaskScheduleRewardResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util2.StringDecoder;

/**
 * Has no fields and no constructor, so any number of instances can be created and every method can
 * be called on its own once run has configured the SDK. The anonymous callbacks reach the helper
 * through TestMainUseCase.this, which keeps each callback tied to the instance that issued the
 * request.
 */
public class TestMainUseCase {

    /**
     * Formats a message by filling a token in format with the string form of each argument, then
     * writes the result at info level. With no arguments the loop does nothing and format is
     * logged as given.
     */
    private void log(String format, Object... args) {
        // Arguments are applied left to right, and each pass works on the text the previous pass
        // produced, so an earlier argument's text is already in place when the next one is
        // applied.
        for (Object _o : args) {
            // String.replace swaps every occurrence of the token, not just the first.
            // String.valueOf turns a null argument into the text null, so Void results and missing
            // messages still log. For example, if format holds the token once and the single
            // argument is 7, the logged text has 7 where the token was.
            format = format.replace(StringDecoder.decode("", ""), String.valueOf(_o));
        }
        // Both the tag and the message go through android.util.Log at info level, so they show in
        // logcat under that tag and never reach System.out.
        Log.i(StringDecoder.decode("", ""), format);
    }

    /**
     * Fetches the account's attribute map with no request object and logs it as JSON on success.
     */
    private void testAccountAttrInfo(){
        this.log(StringDecoder.decode("", ""));
        ConnectAppUser.accountAttrInfo(new Callback<Map<String, Object>>() {
            // Every callback in this class has the same three branches. error and warn each log a
            // header line, then the numeric code, then the message, as three separate log calls;
            // ok logs a header and then the payload.
            @Override
            public void error(Integer code, String message) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), code);
                TestMainUseCase.this.log(StringDecoder.decode("", ""), message);
            }

            @Override
            public void warn(Integer code, String message) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), code);
                TestMainUseCase.this.log(StringDecoder.decode("", ""), message);
            }

            @Override
            public void ok(Map<String, Object> data) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                // Gson turns the map into one JSON string so that nested values appear on a single
                // log line.
                TestMainUseCase.this.log(StringDecoder.decode("", ""), new Gson().toJson(data));
            }
        });
    }

    /**
     * Builds an attribute map and reports it. Keys are computed at run time and values are mixed,
     * a Boolean for the first entry and decoded strings for the rest.
     */
    private void testAccountAttrReport(){

        HashMap<String, Object> attr = new HashMap<>();
        // Java evaluates the key expression before put stores anything, so the nested calls, which
        // are also handed attr, finish before the Boolean true entry is added. Whatever key they
        // return is the one mapped to true.
        attr.put(com.baidu.mobads.sdk.api.a_2.a(12, attr,
                androidx.constraintlayout.motion.widget.a_2.a("", "", attr,
                        StringDecoder.decode("", ""), "", ""), "", ""), true);

        // Adds one entry per index 0 to 39. If two indexes produce the same key, HashMap keeps
        // only the later value and the map ends up with fewer than 40 entries.
        for (int i=0; i<40; i++) {
            // The loop index i is one input to the key builder, along with a new StringBuilder on
            // each pass. Every entry gets a freshly decoded string as its value.
            attr.put(TextBuilder2.buildText("", "", new StringBuilder(), i), StringDecoder.decode("", ""));
        }

        // The callback type is Void, so success carries no payload; only the branch that fires
        // tells the caller whether the report was accepted.
        ConnectAppUser.accountAttrReport(attr, new Callback<Void>() {
            @Override
            public void error(Integer code, String message) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), code);
                TestMainUseCase.this.log(StringDecoder.decode("", ""), message);
            }

            @Override
            public void warn(Integer code, String message) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), code);
                TestMainUseCase.this.log(StringDecoder.decode("", ""), message);
            }

            @Override
            public void ok(Void unused) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                // For a Void callback the argument is expected to be null, which log turns into
                // the text null through String.valueOf.
                TestMainUseCase.this.log(StringDecoder.decode("", ""), unused);
            }
        });
    }

    /**
     * Asks for the status of one payment order, identified only by the order number set below.
     */
    private void testAccountPayOrderCheck(){

        AccountPayOrderCheckDto dto = new AccountPayOrderCheckDto();

        // The order number is the only field this request sets; every other field keeps whatever
        // default AccountPayOrderCheckDto gives it.
        dto.setOrderNo(StringDecoder.decode("", ""));

        ConnectAppUser.accountPayOrderCheck(dto, new Callback<AccountPayOrderCheckResponse>() {
            @Override
            public void error(Integer code, String message) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), code);
                TestMainUseCase.this.log(StringDecoder.decode("", ""), message);

            }

            @Override
            public void warn(Integer code, String message) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), code);
                TestMainUseCase.this.log(StringDecoder.decode("", ""), message);

            }

            @Override
            public void ok(AccountPayOrderCheckResponse o) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                // The whole check response is serialized, so every field the response object
                // carries appears in the log.
                TestMainUseCase.this.log(StringDecoder.decode("", ""), new Gson().toJson(o));
            }
        });
    }

    /**
     * Creates a payment order with the merchant fixed to ALIPAY and a decoded payment code.
     */
    private void testAccountPayOrderCreate(){

        AccountPayOrderCreateDto dto = new AccountPayOrderCreateDto();

        // The merchant comes from MerchantEnum, so switching payment channel means choosing
        // another constant here, not editing a string.
        dto.setMerchant(MerchantEnum.ALIPAY);
        dto.setPaymentCode(StringDecoder.decode("", ""));
        // The create response is logged as JSON; nothing in this method keeps the returned data
        // for a later check call.
        ConnectAppUser.accountPayOrderCreate(dto, new Callback<AccountPayOrderCreateResponse>() {
            @Override
            public void error(Integer code, String message) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), code);
                TestMainUseCase.this.log(StringDecoder.decode("", ""), message);
            }

            @Override
            public void warn(Integer code, String message) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), code);
                TestMainUseCase.this.log(StringDecoder.decode("", ""), message);
            }

            @Override
            public void ok(AccountPayOrderCreateResponse o) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), new Gson().toJson(o));
            }
        });
    }

    /**
     * Fetches the list of payment gear positions and logs it.
     */
    private void testAccountPaymentLevel(){
        this.log(StringDecoder.decode("", ""));
        // null is passed where the request argument goes, so this call relies on
        // accountPayGearPosition accepting a missing request.
        ConnectAppUser.accountPayGearPosition(null, new Callback<List<AccountPayGearPositionResponse>>() {
            @Override
            public void error(Integer _code, String _message) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), _code);
                TestMainUseCase.this.log(StringDecoder.decode("", ""), _message);
            }

            @Override
            public void warn(Integer _code, String _message) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), _code);
                TestMainUseCase.this.log(StringDecoder.decode("", ""), _message);
            }

            @Override
            public void ok(List<AccountPayGearPositionResponse> _list) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                // Gson writes the list as a JSON array, and an empty list logs as an empty array.
                TestMainUseCase.this.log(StringDecoder.decode("", ""), new Gson().toJson(_list));
            }
        });
    }

    /**
     * The one request that run starts directly. It sends device identifiers for accurate
     * attribution and logs the response.
     */
    private void testAttribution(){
        this.log(StringDecoder.decode("", ""));
        AttributionDto dto = new AttributionDto();
        // Three identifiers are set on the DTO: IMEI as a literal, and MAC and OAID from decoded
        // strings. Any identifier field left unset keeps the DTO's default.
        dto.setImei("");
        dto.setMac(StringDecoder.decode("", ""));
        dto.setOaid(StringDecoder.decode("", ""));
        // Of the two attribution calls in this class, this one takes a DTO; attributionRough, used
        // in testRough, takes only a callback.
        ConnectAppUser.attributionAccurate(dto, new Callback<AttributionAccurateResponse>() {
            @Override
            public void error(Integer code, String message) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), code);
                TestMainUseCase.this.log(StringDecoder.decode("", ""), message);
            }

            @Override
            public void warn(Integer code, String message) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), code);
                TestMainUseCase.this.log(StringDecoder.decode("", ""), message);
            }

            @Override
            public void ok(AttributionAccurateResponse o) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), new Gson().toJson(o));
            }
        });
    }

    /**
     * Sends one text prompt to the reasoning call together with a model code and logs the reply.
     */
    private void testLlmConversationReasoning(){

        // The eight replace calls run in sequence, each on the output of the one before. A later
        // replacement can therefore match text an earlier one inserted, so reordering the calls
        // can change the final content.
        String content = StringDecoder.decode("", "")
                .replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                .replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                .replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                .replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                .replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                .replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                .replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                .replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

        // Only content and the model code are set on the request; the prompt text is fully built
        // before the DTO is created.
        LlmConversationReasoningDto dto = new LlmConversationReasoningDto();

        dto.setContent(content);
        // The model code picks which model handles the request and is passed through unchanged.
        dto.setLlmCode(StringDecoder.decode("", ""));

        // The reasoning response is logged whole, so a long reply ends up in a single log line.
        ConnectAppUser.llmConversationReasoning(dto, new Callback<LlmConversationReasoningResponse>() {
            @Override
            public void error(Integer _code, String _message) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), _code);
                TestMainUseCase.this.log(StringDecoder.decode("", ""), _message);
            }

            @Override
            public void warn(Integer _code, String _message) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), _code);
                TestMainUseCase.this.log(StringDecoder.decode("", ""), _message);
            }

            @Override
            public void ok(LlmConversationReasoningResponse _o) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), new Gson().toJson(_o));
            }
        });
    }

    /**
     * Product lookups in this class go through ConnectProduct, not ConnectAppUser, and take only a
     * callback. This one lists ad codes.
     */
    private void testProductAdCodes(){
        this.log(StringDecoder.decode("", ""));
        // Success delivers a list that is logged as a JSON array; an empty list logs as an empty
        // array.
        ConnectProduct.getAdCode(new Callback<List<ProductAdCodeResponse>>() {
            @Override
            public void error(Integer _code, String _message) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), _code);
                TestMainUseCase.this.log(StringDecoder.decode("", ""), _message);
            }

            @Override
            public void warn(Integer _code, String _message) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), _code);
                TestMainUseCase.this.log(StringDecoder.decode("", ""), _message);
            }

            @Override
            public void ok(List<ProductAdCodeResponse> _list) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), new Gson().toJson(_list));
            }
        });
    }

    /**
     * Lists the product's assets through ConnectProduct and logs them.
     */
    private void testProductAssets(){
        this.log(StringDecoder.decode("", ""));
        ConnectProduct.getAssets(new Callback<List<ProductAssetResponse>>() {
            @Override
            public void error(Integer _code, String _message) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), _code);
                TestMainUseCase.this.log(StringDecoder.decode("", ""), _message);
            }

            @Override
            public void warn(Integer _code, String _message) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), _code);
                TestMainUseCase.this.log(StringDecoder.decode("", ""), _message);
            }

            @Override
            public void ok(List<ProductAssetResponse> _list) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), new Gson().toJson(_list));
            }
        });
    }

    /**
     * Lists the product's cloud entries through ConnectProduct and logs them.
     */
    private void testProductClouds(){
        this.log(StringDecoder.decode("", ""));
        ConnectProduct.getClouds(new Callback<List<ProductCloudResponse>>() {
            @Override
            public void error(Integer code, String message) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), code);
                TestMainUseCase.this.log(StringDecoder.decode("", ""), message);
            }

            @Override
            public void warn(Integer code, String message) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), code);
                TestMainUseCase.this.log(StringDecoder.decode("", ""), message);
            }

            @Override
            public void ok(List<ProductCloudResponse> out) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), new Gson().toJson(out));
            }
        });
    }

    /**
     * Lists the product's merchants through ConnectProduct and logs them.
     */
    private void testProductMerchant(){
        this.log(StringDecoder.decode("", ""));
        ConnectProduct.getMerchants(new Callback<List<ProductMerchantResponse>>() {
            @Override
            public void error(Integer code, String message) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), code);
                TestMainUseCase.this.log(StringDecoder.decode("", ""), message);
            }

            @Override
            public void warn(Integer code, String message) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), code);
                TestMainUseCase.this.log(StringDecoder.decode("", ""), message);
            }

            @Override
            public void ok(List<ProductMerchantResponse> o) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), new Gson().toJson(o));
            }
        });
    }

    /**
     * Lists the product's protocols through ConnectProduct and logs them.
     */
    private void testProductProtocols(){
        this.log(StringDecoder.decode("", ""));
        ConnectProduct.getProtocols(new Callback<List<ProductProtocolResponse>>() {
            @Override
            public void error(Integer code, String message) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), code);
                TestMainUseCase.this.log(StringDecoder.decode("", ""), message);
            }

            @Override
            public void warn(Integer code, String message) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), code);
                TestMainUseCase.this.log(StringDecoder.decode("", ""), message);
            }

            @Override
            public void ok(List<ProductProtocolResponse> o) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), new Gson().toJson(o));
            }
        });
    }

    /**
     * Reports one eCPM value for an ad code location. It is started from the ok branch of
     * testRough, so it runs only after rough attribution succeeds.
     */
    private void testReportEcpm(){
        ReportEcpmDto dto = new ReportEcpmDto();
        dto.setCodeLoc(StringDecoder.decode("", ""));
        // new BigDecimal(String) throws NumberFormatException if the decoded text is not a valid
        // decimal. That exception would be thrown here, before reportEcpm is called.
        dto.setEcpm(new BigDecimal(StringDecoder.decode("", "")));

        ConnectAppUser.reportEcpm(dto, new Callback<Void>() {
            @Override
            public void error(Integer _code, String _message) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), _code);
                TestMainUseCase.this.log(StringDecoder.decode("", ""), _message);
            }

            @Override
            public void warn(Integer _code, String _message) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), _code);
                TestMainUseCase.this.log(StringDecoder.decode("", ""), _message);
            }

            @Override
            public void ok(Void o) {
                // Success carries no payload, so the ok branch logs only its header line.
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
            }
        });
    }

    /**
     * Requests rough attribution with no request data, then chains straight into the eCPM report.
     */
    private void testRough(){
        this.log(StringDecoder.decode("", ""));
        ConnectAppUser.attributionRough(new Callback<AttributionRoughResponse>() {
            @Override
            public void error(Integer code, String message) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), code);
                TestMainUseCase.this.log(StringDecoder.decode("", ""), message);
            }

            @Override
            public void warn(Integer code, String message) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), code);
                TestMainUseCase.this.log(StringDecoder.decode("", ""), message);
            }

            @Override
            public void ok(AttributionRoughResponse o) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), new Gson().toJson(o));

                // The report starts only in the ok branch, so an error or warn result stops the
                // chain here.
                TestMainUseCase.this.testReportEcpm();
            }
        });
    }

    /**
     * Asks to withdraw account assets through the ALIPAY mode using a decoded withdrawal code, and
     * logs the result.
     */
    public void accountAssetsWithdrawal(){
        AccountAssetsWithdrawalDto dto = new AccountAssetsWithdrawalDto();
        // The mode comes from WithdrawalModeEnum, which is a separate enum from the MerchantEnum
        // used by the payment order calls.
        dto.setMode(WithdrawalModeEnum.ALIPAY);
        dto.setWithdrawCode(StringDecoder.decode("", ""));
        ConnectAppUser.accountAssetsWithdrawal(dto, new Callback<Void>() {
            @Override
            public void error(Integer _code, String _message) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), _code);
                TestMainUseCase.this.log(StringDecoder.decode("", ""), _message);
            }

            @Override
            public void warn(Integer _code, String _message) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), _code);
                TestMainUseCase.this.log(StringDecoder.decode("", ""), _message);
            }

            @Override
            public void ok(Void o) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
            }
        });
    }

    public void accountWithdraw(){
        TaskScheduleRewardDto dto = new TaskScheduleRewardDto();
        dto.setItemCode(StringDecoder.decode("", ""));
        dto.setTaskPoolIn(0);
        dto.setEcpm(new BigDecimal(1000));
        // The withdrawal call takes a string and a callback; its response is a list because one
        // call can yield several withdrawal records.
        ConnectAppUser.accountWithdraw("", new Callback<List<AccountWithdrawResponse>>() {
            @Override
            public void error(Integer code, String message) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), code);
                TestMainUseCase.this.log(StringDecoder.decode("", ""), message);
            }

            @Override
            public void warn(Integer code, String message) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), code);
                TestMainUseCase.this.log(StringDecoder.decode("", ""), message);
            }

            @Override
            public void ok(List<AccountWithdrawResponse> _list) {

                // Walks every withdrawal record before logging. A null list, or a null deductions
                // list on any record, would throw NullPointerException in these loops.
                for (AccountWithdrawResponse response : _list) {
                    /*
                        扣款响应
                     */
                    List<AccountWithdrawResponse.DeductionVo> deductions = response.getDeductions();

                    // Each deduction is one asset charged by that withdrawal record.
                    for (AccountWithdrawResponse.DeductionVo deduction : deductions) {
                        String assetCode = deduction.getAssetCode();

                        // Asset codes and the deduction list go to System.out, not to the Android
                        // log, so they show only where standard output is captured.
                        System.out.println(assetCode);

                    }
                    // Prints the record's whole deduction list after its asset codes, using the
                    // list's own toString.
                    System.out.println(deductions);
                }

                // The header and the full JSON go through the shared helper only after every
                // record has been printed.
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), new Gson().toJson(_list));
            }
        });
    }

    /**
     * Binds an Alipay account using a decoded code. The callback type is Void, so success returns
     * nothing.
     */
    public void bindAlipay(){
        AccountBindAliPayDto dto = new AccountBindAliPayDto();
        dto.setCode(StringDecoder.decode("", ""));
        ConnectAppUser.bindAlipay(dto, new Callback<Void>() {
            @Override
            public void error(Integer _code, String _message) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), _code);
                TestMainUseCase.this.log(StringDecoder.decode("", ""), _message);
            }

            @Override
            public void warn(Integer code, String message) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), code);
                TestMainUseCase.this.log(StringDecoder.decode("", ""), message);
            }

            @Override
            public void ok(Void o) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                // Gson serializes the null Void payload as the text null, so this line logs null
                // on success.
                TestMainUseCase.this.log(StringDecoder.decode("", ""), new Gson().toJson(o));
            }
        });
    }

    /**
     * Binds a WeChat account using a decoded code. Unlike bindAlipay, success returns account
     * information, which is logged as JSON.
     */
    public void bindWeChat(){
        AccountBindWeChatDto dto = new AccountBindWeChatDto();
        dto.setCode(StringDecoder.decode("", ""));
        ConnectAppUser.bindWeChat(dto, new Callback<AccountInfoResponse>() {
            @Override
            public void error(Integer code, String message) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), code);
                TestMainUseCase.this.log(StringDecoder.decode("", ""), message);
            }

            @Override
            public void warn(Integer code, String message) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), code);
                TestMainUseCase.this.log(StringDecoder.decode("", ""), message);
            }

            @Override
            public void ok(AccountInfoResponse o) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), new Gson().toJson(o));
            }
        });
    }

    /**
     * Loads custom menu content for one custom code, narrowed by a single field, symbol and value
     * filter.
     */
    public void getCustomMenuContentTest(){
        CustomMenuContentDto dto = new CustomMenuContentDto();

        dto.setCustomCode(StringDecoder.decode("", ""));

        ArrayList<CustomFilterDto> filter = new ArrayList<>();

        // The CustomFilterDto setters return the filter itself, which is why they chain and the
        // result can be added to the list directly.
        filter.add(
                new CustomFilterDto()
                        .setField(StringDecoder.decode("", ""))
                        .setSymbol(StringDecoder.decode("", ""))
                        .setValue(StringDecoder.decode("", ""))
        );

        // The filter list is built in full before it is attached. Adding more CustomFilterDto
        // entries to filter sends more conditions with the same request.
        dto.setFilter(filter);

        // The content comes back as a generic map, so its keys depend on the menu configured for
        // the custom code and are not typed here.
        ConnectProduct.getCustomMenuContent(dto, new Callback<Map<String, Object>>() {
            @Override
            public void error(Integer code, String message) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), code);
                TestMainUseCase.this.log(StringDecoder.decode("", ""), message);
            }

            @Override
            public void warn(Integer code, String message) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), code);
                TestMainUseCase.this.log(StringDecoder.decode("", ""), message);
            }

            @Override
            public void ok(Map<String, Object> o) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), new Gson().toJson(o));
            }
        });
    }

    /**
     * Reports one conversion event with the ACT behavior type and no other fields set.
     */
    public void reportConversionEvent(){
        ReportConversionEventDto dto = new ReportConversionEventDto();
        // The behavior type is the only field this request sets; other event kinds would use other
        // BehaviorTypeEnum constants.
        dto.setBehaviorType(BehaviorTypeEnum.ACT);
        ConnectAppUser.reportConversionEvent(dto, new Callback<Void>() {
            @Override
            public void error(Integer code, String message) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), code);
                TestMainUseCase.this.log(StringDecoder.decode("", ""), message);
            }

            @Override
            public void warn(Integer code, String message) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), code);
                TestMainUseCase.this.log(StringDecoder.decode("", ""), message);
            }

            @Override
            public void ok(Void v) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), new Gson().toJson(v));
            }
        });
    }

    /**
     * Entry point of the class. It configures the SDK for the given Android context, obtains the
     * security key, and then sends the attribution request.
     */
    public void run(Context context){
        // The builder chain sets the ServeEnum.AD app with a decoded value and switches on isDev;
        // its result is not kept, so the configuration is whatever the chain leaves behind.
        ConnectApplication.starter(context)
                .setApp(ServeEnum.AD, StringDecoder.decode("", ""))
                .isDev()
        ;

        // 生成安全密匙
        GenerateSecretUtil.getSecurityKey();
        // Prints an empty line to standard output between key generation and the first request.
        System.out.println();

        // Only the attribution request is started from here, and it is sent after the
        // configuration and key steps above have run.
        testAttribution();
    }

    /**
     * Reports progress on one task item by data id and item code. On success it fetches the task
     * list so the reported progress can be seen in the log.
     */
    public void taskScheduleReport(){
        ScheduleReportDto dto = new ScheduleReportDto();
        dto.setDataId(StringDecoder.decode("", ""));
        dto.setItemCode(StringDecoder.decode("", ""));
        ConnectAppUser.taskScheduleReport(dto, new Callback<Void>() {
            @Override
            public void error(Integer code, String message) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), code);
                TestMainUseCase.this.log(StringDecoder.decode("", ""), message);
            }

            @Override
            public void warn(Integer code, String message) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), code);
                TestMainUseCase.this.log(StringDecoder.decode("", ""), message);
            }

            @Override
            public void ok(Void out) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), new Gson().toJson(out));

                // testTask runs only after a successful report, so the task list it logs reflects
                // the report that was just accepted.
                TestMainUseCase.this.testTask();
            }
        });
    }

    /**
     * Claims a task reward, sending an expected reward list with one custom asset along with the
     * task item code, pool flag and eCPM.
     */
    public void taskScheduleReward(){
        // The expected rewards list is filled before the DTO is built; more assets can be added
        // here and will be sent together.
        List<CustomAssetDto> assets = new ArrayList<>();

        CustomAssetDto customAssetDto = new CustomAssetDto();
        customAssetDto.setCode(StringDecoder.decode("", ""));
        // The reward amount is parsed with new BigDecimal(String), which throws
        // NumberFormatException on text that is not a decimal, before any request is sent.
        customAssetDto.setReward(new BigDecimal(StringDecoder.decode("", "")));
        assets.add(customAssetDto);

        TaskScheduleRewardDto dto = new TaskScheduleRewardDto();

        dto.setItemCode(StringDecoder.decode("", ""));
        // The task pool value is sent as 0, as in every other request in this class that sets it.
        dto.setTaskPoolIn(0);
        // new BigDecimal(1000) builds the exact integer 1000 with scale 0, so no rounding is
        // involved.
        dto.setEcpm(new BigDecimal(1000));
        dto.setExpectRewards(assets);

        // The response is a list, one TaskScheduleRewardResponse per entry the call returns,
        // logged together as one JSON array.
        ConnectAppUser.taskScheduleReward(dto, new Callback<List<TaskScheduleRewardResponse>>() {
            @Override
            public void error(Integer code, String message) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), code);
                TestMainUseCase.this.log(StringDecoder.decode("", ""), message);
            }

            @Override
            public void warn(Integer code, String message) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), code);
                TestMainUseCase.this.log(StringDecoder.decode("", ""), message);
            }

            @Override
            public void ok(List<TaskScheduleRewardResponse> out) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), new Gson().toJson(out));
            }
        });
    }

    /**
     * Fetches the account's asset balances and logs them as a JSON array.
     */
    public void accountAsset(){
        // The first argument is a literal string and the result is a list of
        // AccountAssetsResponse.
        ConnectAppUser.accountAssetsInfo("", new Callback<List<AccountAssetsResponse>>() {
            @Override
            public void error(Integer code, String message) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), code);
                TestMainUseCase.this.log(StringDecoder.decode("", ""), message);
            }

            @Override
            public void warn(Integer code, String message) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), code);
                TestMainUseCase.this.log(StringDecoder.decode("", ""), message);
            }

            @Override
            public void ok(List<AccountAssetsResponse> out) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), new Gson().toJson(out));
            }
        });
    }

    /**
     * Fetches the current account information and logs it as JSON.
     */
    public void accountInfo(){
        ConnectAppUser.accountInfo(new Callback<AccountInfoResponse>() {
            @Override
            public void error(Integer code, String message) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), code);
                TestMainUseCase.this.log(StringDecoder.decode("", ""), message);
            }

            @Override
            public void warn(Integer code, String message) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), code);
                TestMainUseCase.this.log(StringDecoder.decode("", ""), message);
            }

            @Override
            public void ok(AccountInfoResponse out) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), new Gson().toJson(out));
            }
        });
    }

    /**
     * Logs the account out. Success carries no payload, so the JSON line shows null.
     */
    public void accountLogout(){
        ConnectAppUser.accountLogout(new Callback<Void>() {
            @Override
            public void error(Integer code, String message) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), code);
                TestMainUseCase.this.log(StringDecoder.decode("", ""), message);
            }

            @Override
            public void warn(Integer code, String message) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), code);
                TestMainUseCase.this.log(StringDecoder.decode("", ""), message);
            }

            @Override
            public void ok(Void out) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), new Gson().toJson(out));
            }
        });
    }

    /**
     * Calls accountAuthClean with only a callback and logs the outcome; success carries no
     * payload.
     */
    public void accountWeChatAuthClear(){
        ConnectAppUser.accountAuthClean(new Callback<Void>() {
            @Override
            public void error(Integer code, String message) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), code);
                TestMainUseCase.this.log(StringDecoder.decode("", ""), message);
            }

            @Override
            public void warn(Integer code, String message) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), code);
                TestMainUseCase.this.log(StringDecoder.decode("", ""), message);
            }

            @Override
            public void ok(Void out) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), new Gson().toJson(out));
            }
        });
    }

    /**
     * Fetches the account's task list for one decoded code and logs it. It is public and is also
     * reached from taskScheduleReport after a successful report.
     */
    public void testTask() {
        // The first argument picks which tasks are returned; the whole list is logged in one line
        // on success.
        ConnectAppUser.accountTaskInfo(StringDecoder.decode("", ""), new Callback<List<AccountTaskResponse>>() {
            @Override
            public void error(Integer code, String message) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), code);
                TestMainUseCase.this.log(StringDecoder.decode("", ""), message);
            }

            @Override
            public void warn(Integer code, String message) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), code);
                TestMainUseCase.this.log(StringDecoder.decode("", ""), message);
            }

            @Override
            public void ok(List<AccountTaskResponse> out) {
                TestMainUseCase.this.log(StringDecoder.decode("", ""));
                TestMainUseCase.this.log(StringDecoder.decode("", ""), new Gson().toJson(out));
            }
        });
    }

}
