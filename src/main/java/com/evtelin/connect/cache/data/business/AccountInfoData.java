package com.evtelin.connect.cache.data.business;

import com.evtelin.connect.vo.response.AccountInfoResponse;

/** The account ids that the backend answered, as the cache keeps them. */
public class AccountInfoData extends AccountInfoResponse {
}
