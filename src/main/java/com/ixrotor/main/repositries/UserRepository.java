/*
 * Runs the user-account network calls for the app and hands their results back through LiveData or
 * view-model notifications. The calls cover property statistics, implicit registration, combo-user
 * lookup, quota breakdown, profile refresh and update, push tracking, phone verification and push
 * device subscription. Most public methods check connectivity, enqueue a Retrofit call and return
 * a new LiveData at once. The value arrives later in the callback, so callers must observe it
 * rather than read it straight away. Several methods keep their in-flight call in a field and
 * cancel it before starting the next one. Local state is written through userDataInfoDao and
 * preferenceHandler.
 */
package com.ixrotor.main.repositries;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import okhttp3.ResponseBody;

import com.ixrotor.main.base.AppViewModel;
import com.ixrotor.main.base.TraceHelper;
import com.ixrotor.main.managers.AppManager;
import com.ixrotor.main.managers.UserSessionManager;
import com.talrinia.browselisting.network.StratService;
import com.talrinia.common.UserManager;
import com.talrinia.common.base.BaseNetworkCallBack;
import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.dao.UserDataInfoDao;
import com.talrinia.common.enums.UserType;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.model.Resource;
import com.talrinia.common.model.api6.PropertyStats;
import com.talrinia.common.model.useraccounts.Profile;
import com.talrinia.common.model.useraccounts.Settings;
import com.talrinia.common.model.useraccounts.UserDataInfo;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.Logger;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.common.util.StringUtils;
import com.talrinia.networking.R;
import com.talrinia.networking.api6.Api6Service;
import com.talrinia.networking.api7.Api7Service;
import com.talrinia.networking.models.api6.QuotaBreakdown;
import com.talrinia.pm.network.service.TobleroneService;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import retrofit2.Call;
import retrofit2.Callback;

public class UserRepository {

    /**
     * Collaborators with package access. No method in this class assigns them, and every method
     * uses them without a null check, so they must be set before any call.
     */
    Api7Service api7Service;
    StratService stratService;
    Api6Service api6Service;
    UserSessionManager appUserManager;
    public NetworkUtils networkUtils;
    AppManager appManager;
    UserDataInfoDao userDataInfoDao;
    TobleroneService tobleroneService;
    PreferenceHandler preferenceHandler;

    /**
     * Shared by getPhoneVerificationStatus, verifyCode and sendVerificationCode. Each of them
     * overwrites it without cancelling the earlier call, so an older call still completes and
     * posts to its own LiveData.
     */
    private Call<ResponseBody> fetchUserQuotaAPIv7Call;
    /**
     * Each of these holds the last call of one method, which cancels it before enqueuing a
     * replacement. Only the newest request of that kind can then reach its callback body.
     */
    private Call<List<QuotaBreakdown>> quotaBreakdownCallApi6;
    private Call<ResponseBody> oneSignalTrackCallApi7;
    private Call<JsonObject> subscriptionCallApi7;
    private Call<JsonObject> unsubscriptionCallApi7;
    /**
     * Keys for request bodies. EMAIL is the key used for the implicit registration body.
     */
    private static final String EMAIL = "email";
    private static final String PASSWORD = "password";
    private static final String NAME = "name";
    private static final String USER_ROLES = "userRoles";
    private static final String ROBOT = "robot";
    private static final String TERMS_AGREED = "termsAgreed";
    private static final String REPEATPASSWORD = "repeatPassword";
    private static final String PHONE_NUMBER = "phoneNumber";
    /**
     * Preference key that getRecommenderNotification reads and setRecommenderNotificationEnabled
     * writes.
     */
    private static final String RECOMMENDER_NOTIFICATION_ENABLED = "recommender_notification_enable";
    private static final String TAG = "UserRepository";

    /**
     * Returns a new LiveData immediately. When offline nothing is enqueued, no notification is
     * sent and the LiveData stays unset. The passed call is only cancelled: the new call is
     * neither stored nor returned, so a later cancel can only reach a call the caller got
     * elsewhere.
     */
    public MutableLiveData<PropertyStats> fetchPropertyStats(BaseViewModel viewModel, Call<ResponseBody> fetchFavouriteStatsCall, String listid) {
        final MutableLiveData<PropertyStats> propertyStats = new MutableLiveData<>();
        if (networkUtils.isConnectedToInternet()) {
            if (fetchFavouriteStatsCall != null)
                fetchFavouriteStatsCall.cancel();

            // The listing id is passed with the fixed arguments true, 0L and 1. The value 29 goes
            // to BaseNetworkCallBack together with the view model.
            stratService.fetchPropertyStats(listid, true, 0L, 1).enqueue(new BaseNetworkCallBack<ResponseBody>(viewModel, 29) {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // The base failure handling runs first. Observers then receive null, which
                    // differs from the all-zero stats posted for HTTP errors and parse errors.
                    super.onFailure(call, t);
                    propertyStats.setValue(null);
                }

                @Override
                public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                    super.onResponse(call, response);
                    if (response.isSuccessful()) {
                        try {
                            // The body is read once as a string. A null body throws here, and the
                            // catch below posts all-zero stats.
                            String dummy = response.body().string();
                            PropertyStats propertyStat = new PropertyStats();
                            Object json = new JSONTokener(dummy).nextValue();
                            // When the top-level value is not an object, for example an array,
                            // nothing is posted and the LiveData stays unset.
                            if (json instanceof JSONObject) {
                                JSONObject baseObj = (JSONObject) json;


                                // A missing "metrics", "impressions", "views" or "leads" object,
                                // or a missing "total" inside one, throws inside this try. The
                                // catch logs it and sets all-zero stats, as for a non-success
                                // status.
                                JSONObject metrics = baseObj.optJSONObject("metrics");

                                JSONObject impressionObject = metrics.optJSONObject("impressions");

                                JSONObject viewsObject = metrics.optJSONObject("views");

                                JSONObject leadsObject = metrics.optJSONObject("leads");

                                // A missing leadsBreakdown object makes the isNull test below
                                // throw, which also ends in all-zero stats.
                                JSONObject leadsBreakdownObject = metrics.optJSONObject("leadsBreakdown");

                                // Totals are read as ints and stored as strings: a total of 12
                                // becomes "12", a numeric string "12" is also accepted, and 12.7
                                // is truncated to "12". A non-numeric total throws.
                                propertyStat.setPropertyViews(Integer.toString(viewsObject.getInt("total")));
                                propertyStat.setImpressions(Integer.toString(impressionObject.getInt("total")));
                                propertyStat.setTotalLeads(Integer.toString(leadsObject.getInt("total")));

                                // All four channel counts test the same key, so they are either
                                // all read from leadsBreakdown.total or all default to "0" when
                                // that key is absent or JSON null. A present total that lacks one
                                // of the channel keys throws, and all-zero stats are set instead.
                                if (!leadsBreakdownObject.isNull("total")) {
                                    // getString converts a numeric channel count to text, so an
                                    // email count of 3 becomes "3".
                                    propertyStat.setEmailLeads(leadsBreakdownObject.getJSONObject("total").getString("email"));
                                } else {
                                    propertyStat.setEmailLeads("0");
                                }

                                if (!leadsBreakdownObject.isNull("total")) {
                                    propertyStat.setPhoneLeads(leadsBreakdownObject.getJSONObject("total").getString("phone"));
                                } else {
                                    propertyStat.setPhoneLeads("0");
                                }

                                if (!leadsBreakdownObject.isNull("total")) {
                                    propertyStat.setSmsLeads(leadsBreakdownObject.getJSONObject("total").getString("sms"));
                                } else {
                                    propertyStat.setSmsLeads("0");
                                }

                                if (!leadsBreakdownObject.isNull("total")) {
                                    propertyStat.setWhatsappLeads(leadsBreakdownObject.getJSONObject("total").getString("whatsapp"));
                                } else {
                                    propertyStat.setWhatsappLeads("0");
                                }

                                // Posted only after every field is set, so observers never see a
                                // partly filled object.
                                propertyStats.setValue(propertyStat);
                            }
                        } catch (Exception e) {
                            // Every exception in the parse path lands here and produces the same
                            // all-zero object as a non-success status. Only a transport failure
                            // yields null.
                            Logger.e(e.getLocalizedMessage(), e.getMessage());
                            PropertyStats zeroStat = new PropertyStats();
                            zeroStat.setPropertyViews("0");
                            zeroStat.setWhatsappLeads("0");
                            zeroStat.setSmsLeads("0");
                            zeroStat.setPhoneLeads("0");
                            zeroStat.setTotalLeads("0");
                            zeroStat.setImpressions("0");
                            zeroStat.setEmailLeads("0");
                            propertyStats.setValue(zeroStat);
                        }
                    } else {
                        // Any non-2xx status posts zeros for all seven counters instead of leaving
                        // the LiveData unset.
                        PropertyStats propertyStat = new PropertyStats();
                        propertyStat.setPropertyViews("0");
                        propertyStat.setWhatsappLeads("0");
                        propertyStat.setSmsLeads("0");
                        propertyStat.setPhoneLeads("0");
                        propertyStat.setTotalLeads("0");
                        propertyStat.setImpressions("0");
                        propertyStat.setEmailLeads("0");

                        propertyStats.setValue(propertyStat);
                    }
                }
            });
        }
        return propertyStats;
    }

    /**
     * Posts into the caller-supplied userData and returns that same object, so an observer
     * attached beforehand gets the result. The passed earlier call is cancelled, but the new call
     * is not kept anywhere. Only status 200 counts as success; other 2xx codes such as 201 fall
     * into the generic server-error branch.
     */
    public MutableLiveData<UserDataInfo> implicitRegisterUser(BaseViewModel viewModel, Call<UserDataInfo> implicitRegisterCall, MutableLiveData<UserDataInfo> userData, String email) {
        if (networkUtils.isConnectedToInternet()) {
            if (implicitRegisterCall != null) {
                implicitRegisterCall.cancel();
            }
            HashMap<String, String> body = new HashMap<>();
            body.put(EMAIL, email);
            (api7Service.implicitRegister(body)).enqueue(new BaseNetworkCallBack<UserDataInfo>(viewModel, 3) {

                @Override
                public void onResponse(Call<UserDataInfo> call, retrofit2.Response<UserDataInfo> response) {
                    super.onResponse(call, response);
                    if (response.code() == 200) {
                        // The response object is changed in place before it is stored. It is
                        // marked as logged in, given the USER type, and any settings the server
                        // sent are replaced with an empty Settings object.
                        response.body().setIsLogin(true);
                        response.body().setUserType(UserType.USER.getValue());
                        response.body().setSettings(new Settings());
                        userDataInfoDao.insertOrUpdateUserData(response.body());
                        // Runs after the DAO write, so the session manager sees the stored user.
                        // Observers of userData are notified only after both steps.
                        appUserManager.onUserStateChanged();
                        userData.setValue(response.body());

                    } else if (response.code() == 422) {
                        // 422 notifies the invalid-email text with request id 3, and userData is
                        // left unchanged.
                        viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, 3, viewModel.getApplication().getString(com.talrinia.locations.R.string.ERROR_INVALID_EMAIL_REGISTER));
                    } else if (response.code() == 409) {
                        // 409 passes the submitted email as the payload. No user is stored or
                        // posted in this case.
                        viewModel.notifyObserver(ViewModelEventsEnum.ON_DATA_ALREADY_EXIST, 3, email);
                    } else {
                        // Other statuses use text from appManager's context rather than from the
                        // view model's application.
                        viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, 3, appManager.getContext().getString(com.talrinia.locations.R.string.STR_SERVER_ERROR));
                    }
                }

                @Override
                public void onFailure(Call<UserDataInfo> call, Throwable t) {
                    super.onFailure(call, t);
                }
            });
        } else {
            // Offline: only the notification is sent, and userData is returned unchanged.
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, viewModel.getApplication().getString(R.string.NO_INTERNET_CONNECTIVITY));
        }
        return userData;
    }

    /**
     * Runs with no connectivity check and a plain Callback, so BaseNetworkCallBack handling does
     * not apply. A non-blank "myp_client_id" gives success with that id, and blank or absent gives
     * success with null. A parse error gives an error carrying the HTTP code, and a transport
     * failure gives an error with 500. A non-success status gives an error carrying its HTTP
     * code.
     */
    public void isComboUser(MutableLiveData<Resource<String>> comboUser) {

        tobleroneService.getUserDataInfo().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {


                if (response.isSuccessful()) {

                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        // isNull is true both for a missing key and for JSON null. Without it,
                        // optString would turn a JSON null into the text "null", which would pass
                        // as a client id.
                        String on_psClientId = jsonObject.isNull("myp_client_id") ? "" : jsonObject.optString("myp_client_id");

                        // Trimming makes a whitespace-only id such as "  " count as blank.
                        if (!on_psClientId.trim().isEmpty()) {
                            comboUser.setValue(Resource.Companion.success(on_psClientId, response.code()));
                        } else {
                            comboUser.setValue(Resource.Companion.success(null, response.code()));
                        }
                    } catch (Exception e) {
                        // Reached only from a successful response, so the code carried here is a
                        // 2xx status even though the result is an error.
                        comboUser.setValue(Resource.Companion.error("", response.code()));
                        e.printStackTrace();
                    }
                } else {
                    comboUser.setValue(Resource.Companion.error("", response.code()));
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                comboUser.setValue(Resource.Companion.error("", 500));
            }
        });
    }

    /**
     * Cancels the previous breakdown request through quotaBreakdownCallApi6, so only the latest
     * property's request can post. Only a successful response with a non-null body is posted.
     * Error statuses, cancelled calls and the offline case leave the LiveData unset, and this
     * method sends no notification for them.
     */
    public MutableLiveData<List<QuotaBreakdown>> loadQuotaBreakdownData(BaseViewModel baseViewModel, String propertyid) {
        final MutableLiveData<List<QuotaBreakdown>> quotaBreakdownMutableLiveData = new MutableLiveData<>();
        if (networkUtils.isConnectedToInternet()) {
            if (quotaBreakdownCallApi6 != null) {
                quotaBreakdownCallApi6.cancel();
            }

            // Fixed action and type strings are sent along with the property id.
            quotaBreakdownCallApi6 = api6Service.loadQuotaBreakdownData("get_agency_zone_break_down", "property", propertyid);
            quotaBreakdownCallApi6.enqueue(new BaseNetworkCallBack<List<QuotaBreakdown>>(baseViewModel) {
                @Override
                public void onResponse(Call<List<QuotaBreakdown>> call, retrofit2.Response<List<QuotaBreakdown>> quotaBreakdownResponse) {
                    super.onResponse(call, quotaBreakdownResponse);
                    // Stops a call that a newer request has already cancelled from posting stale
                    // data.
                    if (!call.isCanceled()) {
                        if (quotaBreakdownResponse.isSuccessful() && quotaBreakdownResponse.body() != null) {
                            List<QuotaBreakdown> currentService = quotaBreakdownResponse.body();
                            quotaBreakdownMutableLiveData.setValue(currentService);
                        }
                    }
                }
            });
        }
        return quotaBreakdownMutableLiveData;
    }

    /**
     * Calls the same endpoint as isComboUser, with no connectivity check, and copies three
     * lead-notification settings onto the passed object's profile before persisting it. The
     * caller's object is changed in place, so any holder of that reference sees the new values
     * too. Transport failures and parse errors leave both the object and the store untouched.
     */
    public void refreshProfileFromServer(UserDataInfo userDataInfo) {
        tobleroneService.getUserDataInfo().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject baseObj = new JSONObject(response.body().string());
                        // Defaults are applied when a key is absent or of the wrong type: 30 for
                        // the interval, true for lead pushes, false for WhatsApp delivery.
                        int notificationInterval = baseObj.optInt("push_notification_schedule_interval", 30);
                        boolean isNotificationEnable = baseObj.optBoolean("is_leads_push_notification_enabled", true);
                        boolean isLeadPushNotificationEnabledViaWhatsApp = baseObj.optBoolean("is_lead_msg_via_whatsapp", false);

                        // All values are read before any setter runs, so a failure earlier in the
                        // parse cannot leave the profile half-updated.
                        userDataInfo.getProfile().setLeadPushNotificationInterval(notificationInterval);
                        userDataInfo.getProfile().setLeadPushNotificationEnabled(isNotificationEnable);
                        userDataInfo.getProfile().setLeadPushViaWhatsAppEnabled(isLeadPushNotificationEnabledViaWhatsApp);

                        userDataInfoDao.insertOrUpdateUserData(userDataInfo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Transport failures are ignored. The stored profile keeps its previous notification
            // settings.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Fire-and-forget: nothing is returned and no view model is notified. When offline, the
     * request is skipped without any trace. The previous tracking call is cancelled first.
     */
    public void sendOneSignalTrackingInformation(JsonObject requestBody) {
        if (networkUtils.isConnectedToInternet()) {
            if(oneSignalTrackCallApi7 != null){
                oneSignalTrackCallApi7.cancel();
            }
            oneSignalTrackCallApi7 = api7Service.sendOneSignalTrackingInformation(requestBody);
            oneSignalTrackCallApi7.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                    // Each of the three outcomes records the same response-failure trace. A
                    // transport error records a separate trace in onFailure.
                    if (call.isCanceled() || !response.isSuccessful() || response.body() == null) {
                        TraceHelper.addTrace("tracking_exception_trace", "Tracking Trace API", "Tracking response failure");
                    }
                }
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    TraceHelper.addTrace("tracking_failure_trace", "Tracking Trace API", "Tracking failure");
                }
            });
        }
    }


    /**
     * Clears the logged-in user's stored data through the DAO.
     */
    public void reset() {
        userDataInfoDao.logoutUserData();
    }


    /**
     * Reads the logged-in user from the DAO, not from the session manager.
     */
    public UserDataInfo loggedInUser() {
        return userDataInfoDao.getLoggedInUser();
    }


    /**
     * Sends a profile update built from name, email, cell and the logged-in profile's social
     * media, and returns a new LiveData. On success the LiveData receives the raw response body;
     * on failure the view model gets a message instead. The request targets
     * appUserManager.getUserId(), not the account behind the email argument.
     */
    public LiveData<Object> updateUserSettingToblerone(BaseViewModel viewModel, Call<Object> updateUserProfileCall, MutableLiveData<Object> userData, String email, String name, String phoneNumber, String photo, String cell) {
        MutableLiveData<Object> userDataResponse = new MutableLiveData<>();
        HashMap<String, Object> map = new HashMap<>();
        if (networkUtils.isConnectedToInternet()) {
            ArrayList<HashMap<String, Object>> array = new ArrayList<>();
            HashMap<String, Object> mapObject = new HashMap<>();
            try {
                mapObject.put("id", 1);
                mapObject.put("profile", "");
                array.add(mapObject);

            } catch (Exception e) {
                e.printStackTrace();
            }
            HashMap<String, Object> mapObject1 = new HashMap<>();
            // The same name value is sent under both name and nameLocalized.
            map.put("name", name);
            map.put("nameLocalized", name);
            map.put("email", email);
            map.put("cell", cell);


            // Each stored social media entry is sent as id, profile and a title map keyed by the
            // primary and secondary language constants. With no stored list, a single entry with
            // id 1 and profile "profile" is sent instead.
            if (appUserManager.getLoginUser().getProfile().getSocialMedias() != null) {
                ArrayList<Profile.SocialMedia> socialMedia = appUserManager.getLoginUser().getProfile().getSocialMedias();
                ArrayList<HashMap<String, Object>> array1 = new ArrayList<>();
                for (Profile.SocialMedia item : socialMedia) {
                    HashMap<String, Object> mapObject2 = new HashMap<>();
                    mapObject2.put("id", item.getId());
                    mapObject2.put("profile", item.getProfile());
                    HashMap<String, Object> mapObject3 = new HashMap<>();
                    mapObject3.put(Configuration.PRIMARY_LANGUAGE, item.getTitlePrimary());
                    mapObject3.put(Configuration.SECONDARY_LANGUAGE, item.getTitleSecondary());
                    mapObject2.put("title", mapObject3);
                    array1.add(mapObject2);

                }
                map.put("socialMedia", array1);
            } else {
                mapObject1.put("id", 1);
                mapObject1.put("profile", "profile");
                ArrayList<HashMap<String, Object>> array2 = new ArrayList<>();
                array2.add(mapObject1);
                map.put("socialMedia", array2);
            }
            // BaseNetworkCallBack is given no request id here, unlike the registration calls.
            tobleroneService.updateProfile(appUserManager.getUserId(), map).enqueue(new BaseNetworkCallBack<ResponseBody>(viewModel) {

                @Override
                public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                    super.onResponse(call, response);
                    // A cancelled call counts as a failure even when it has a successful response,
                    // so it goes through the error path below.
                    if (!call.isCanceled() && response.isSuccessful()) {
                        userDataResponse.setValue(response.body());
                    } else {
                        try {
                            // The message is resolved in steps. It starts as the
                            // server-not-reachable text and is replaced by the top-level "message"
                            // when the body is a JSON object; optString gives "" when that key is
                            // absent. If that is empty, or "errors" is present, it becomes
                            // errors.message, and the first string of every array under "errors"
                            // is appended. For example {"errors":{"message":"Invalid:
                            // ","cell":["bad number"]}} yields "Invalid: bad number". If "message"
                            // is empty and "errors" is absent, the empty message is notified.
                            String dummy = response.errorBody().string();
                            String errorMessage = viewModel.getApplication().getString(com.talrinia.locations.R.string.STR_SERVER_NOT_REACHABLE_ERROR);
                            Object json = new JSONTokener(dummy).nextValue();
                            if (json instanceof JSONObject) {
                                JSONObject jsonObject = (JSONObject) json;
                                errorMessage = jsonObject.optString("message");
                                if (jsonObject.optJSONObject("errors") != null) {
                                    errorMessage = jsonObject.optJSONObject("errors").optString("message");

                                    JSONObject errorObject = jsonObject.optJSONObject("errors");

                                    for (Iterator<String> iter = errorObject.keys(); iter.hasNext(); ) {
                                        String key = iter.next();
                                        Object nextObject = errorObject.get(key);
                                        if (nextObject instanceof JSONArray) {
                                            JSONArray userNameErrorArray = new JSONArray(errorObject.get(key).toString());
                                            if (userNameErrorArray.length() > 0) {
                                                String userNameValue = userNameErrorArray.getString(0);
                                                errorMessage = errorMessage + userNameValue;
                                            }
                                        }

                                    }
                                }


                            }
                            // A 429 status discards any parsed text and uses the too-many-attempts
                            // message.
                            if (response.code() == 429) {
                                errorMessage = appManager.getContext().getString(com.talrinia.locations.R.string.STR_TOO_MANY_ATTEMPTS);
                            }
                            // The message is notified without a request id, unlike the 3333 and
                            // 3442 ids used by the verification calls.
                            viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, errorMessage);
                        } catch (Exception e) {
                            // Read and parse failures are swallowed: no notification is sent and
                            // the LiveData stays unset. An empty error body is one such case,
                            // because nextValue throws at end of input.
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    super.onFailure(call, t);
                }
            });

        } else {
            // Offline: the returned LiveData is never set.
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, appManager.getContext().getString(R.string.NO_INTERNET_CONNECTIVITY));
        }

        return userDataResponse;
    }

    /**
     * The profile id is converted to an int, falling back to 0. Parse errors publish the
     * cellVerifiedAt status read so far (false if none), leaving preferences untouched.
     */
    public LiveData<Boolean> getPhoneVerificationStatus(BaseViewModel viewModel) {

        MutableLiveData<Boolean> userData = new MutableLiveData<>();
        if (networkUtils.isConnectedToInternet()) {
            // The call goes into the shared field without cancelling the previous one.
            fetchUserQuotaAPIv7Call = tobleroneService.getPhoneVerificationStatus(StringUtils.toInt(appUserManager.getLoginUser().getProfile().getId(), 0));
            fetchUserQuotaAPIv7Call.enqueue(new BaseNetworkCallBack<ResponseBody>(viewModel) {
                @Override
                public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> statusResponse) {
                    super.onResponse(call, statusResponse);
                    if (statusResponse.isSuccessful()) {
                        // Set from cellVerifiedAt before the riskier social media parsing, so the
                        // catch can still publish the correct status.
                        boolean verified = false;
                        try {
                            String dummy = statusResponse.body().string();
                            Object json = new JSONTokener(dummy).nextValue();
                            // A non-object top-level value posts nothing and saves nothing.
                            if (json instanceof JSONObject) {
                                JSONObject baseObj = (JSONObject) json;
                                // isNull is true for a missing key and for JSON null, so any other
                                // value, even an empty string, counts as verified.
                                verified = !baseObj.isNull("cellVerifiedAt");
                                // When "socialMedias" is present and non-empty, the logged-in
                                // user's list is replaced. Each entry is read with Gson, then its
                                // titles are taken from its "title" object by primary and
                                // secondary language key. A missing title or language key throws,
                                // and the catch then publishes the cellVerifiedAt status without
                                // storing it.
                                if (!baseObj.isNull("socialMedias")) {
                                    JSONArray socialMedias = baseObj.optJSONArray("socialMedias");
                                    Profile userProfile = appUserManager.getLoginUser().getProfile();
                                    Profile.SocialMedia socialMedias1 = new Profile.SocialMedia();
                                    ArrayList<Profile.SocialMedia> listItem = new ArrayList<>();
                                    // An empty or non-array socialMedias value leaves the stored
                                    // list unchanged.
                                    if (socialMedias != null && socialMedias.length() > 0) {
                                        for (int i = 0; i < socialMedias.length(); i++) {

                                            Gson gson = new Gson();
                                            socialMedias1 = gson.fromJson(socialMedias.get(i).toString(), Profile.SocialMedia.class);
                                            socialMedias1.setTitlePrimary(socialMedias.optJSONObject(i).getJSONObject("title").getString(Configuration.PRIMARY_LANGUAGE));
                                            socialMedias1.setTitleSecondary(socialMedias.optJSONObject(i).getJSONObject("title").getString(Configuration.SECONDARY_LANGUAGE));
                                            listItem.add(socialMedias1);
                                        }
                                        userProfile.setSocialMedias(listItem);
                                        // The same profile instance is set back, so the new list
                                        // is visible to everyone who reads the logged-in user.
                                        appUserManager.getLoginUser().setProfile(userProfile);

                                    }
                                }
                                // The status is saved together with the profile's mobile number.
                                // If the profile has no phone number object, this throws, and the
                                // catch publishes the status without saving it.
                                if (!baseObj.isNull("cellVerifiedAt")) {
                                    preferenceHandler.savePhoneVerificationStatus(true, appUserManager.getLoginUser().getProfile().getPhoneNumber().getMobile());
                                    userData.setValue(true);
                                } else {
                                    preferenceHandler.savePhoneVerificationStatus(false, appUserManager.getLoginUser().getProfile().getPhoneNumber().getMobile());

                                    userData.setValue(false);

                                }
                            }
                        } catch (Exception exp) {
                            userData.setValue(verified);
                        }
                    } else {
                        // Any non-success status posts false, saves false and notifies a failure
                        // with id 452 and the no-connectivity text.
                        userData.setValue(false);
                        preferenceHandler.savePhoneVerificationStatus(false, appUserManager.getLoginUser().getProfile().getPhoneNumber().getMobile());
                        viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, 452, viewModel.getApplication().getString(R.string.NO_INTERNET_CONNECTIVITY));
                    }
                }
            });
        } else {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, viewModel.getApplication().getString(R.string.NO_INTERNET_CONNECTIVITY));
        }
        return userData;
    }

    /**
     * Sends the profile id and code as they are, without the int conversion used by
     * getPhoneVerificationStatus. Only success posts true. Statuses 422, 400 and 404 post false
     * with a parsed message. All other outcomes only notify, with id 3333, and leave the LiveData
     * unset.
     */
    public LiveData<Boolean> verifyCode(BaseViewModel viewModel, String code) {

        MutableLiveData<Boolean> userData = new MutableLiveData<>();
        if (networkUtils.isConnectedToInternet()) {
            fetchUserQuotaAPIv7Call = tobleroneService.verifyCode(appUserManager.getLoginUser().getProfile().getId(), code);
            fetchUserQuotaAPIv7Call.enqueue(new BaseNetworkCallBack<ResponseBody>(viewModel) {
                @Override
                public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                    super.onResponse(call, response);
                    if (!call.isCanceled() && response.isSuccessful()) {
                        userData.setValue(true);
                    } else if (response.code() == 422 || response.code() == 400 || response.code() == 404) {
                        try {
                            String dummy = response.errorBody().string();

                            String errorMessage;
                            Object json = new JSONTokener(dummy).nextValue();
                            // The message starts as null, so a body that is not a JSON object
                            // notifies null.
                            errorMessage = null;
                            if (json instanceof JSONObject) {
                                JSONObject baseObj = (JSONObject) json;
                                // Builds the same combined message as the profile-update failure
                                // path. A body {"message":"Wrong code"} without an errors key
                                // yields "Wrong code".
                                errorMessage = baseObj.optString("message");
                                if (baseObj.optJSONObject("errors") != null) {
                                    errorMessage = baseObj.optJSONObject("errors").optString("message");
                                    JSONObject jsError = baseObj.optJSONObject("errors");
                                    Iterator keyErrors = jsError.keys();
                                    while (keyErrors.hasNext()) {
                                        String key = (String) keyErrors.next();
                                        Object nextObject = jsError.get(key);
                                        if (nextObject instanceof JSONArray) {
                                            JSONArray userNameErrorArray = new JSONArray(jsError.get(key).toString());
                                            if (userNameErrorArray.length() > 0) {
                                                String userNameValue = userNameErrorArray.getString(0);
                                                errorMessage = errorMessage + userNameValue;
                                            }
                                        }

                                    }
                                }
                            }

                            // false is posted before the notification, so an observer of the
                            // LiveData sees it before the view-model event is delivered.
                            userData.setValue(false);
                            viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, 3333, errorMessage);
                        } catch (Exception e) {
                            // Read and parse failures send nothing at all: no false value and no
                            // notification.
                            e.printStackTrace();
                        }
                    } else {
                        viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, 3333, appManager.getContext().getString(com.talrinia.locations.R.string.STR_SERVER_ERROR));
                    }
                }
            });
        } else {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, viewModel.getApplication().getString(R.string.NO_INTERNET_CONNECTIVITY));
        }
        return userData;
    }


    /**
     * On success, true is posted only when the body parses as a JSON object; any other body leaves
     * the LiveData unset. Every failure branch notifies with id 3442 and never posts a value.
     */
    public LiveData<Boolean> sendVerificationCode(BaseViewModel viewModel) {

        MutableLiveData<Boolean> userData = new MutableLiveData<>();
        if (networkUtils.isConnectedToInternet()) {
            fetchUserQuotaAPIv7Call = tobleroneService.sendVerificationCode(appUserManager.getLoginUser().getProfile().getId());
            fetchUserQuotaAPIv7Call.enqueue(new BaseNetworkCallBack<ResponseBody>(viewModel) {
                @Override
                public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                    super.onResponse(call, response);
                    if (!call.isCanceled() && response.isSuccessful()) {
                        try {
                            String dummy = response.body().string();
                            Object json = new JSONTokener(dummy).nextValue();
                            if (json instanceof JSONObject) {
                                JSONObject baseObj = (JSONObject) json;
                                userData.setValue(true);
                            }
                        } catch (Exception exp) {
                            // A body that cannot be read or tokenised gives the generic
                            // server-error message.
                            viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, 3442, appManager.getContext().getString(com.talrinia.locations.R.string.STR_SERVER_ERROR));
                        }
                    } else if (response.code() == 422) {
                        // 422 is treated as an already verified phone. true is saved with the
                        // current mobile number and an event with an empty payload is sent, while
                        // the LiveData stays unset.
                        preferenceHandler.savePhoneVerificationStatus(true, appUserManager.getLoginUser().getProfile().getPhoneNumber().getMobile());
                        viewModel.notifyObserver(ViewModelEventsEnum.ON_AGENT_PHPNE_ALREADY_VERIFIED, 3442, "");
                    } else if (response.code() == 400 || response.code() == 429) {
                        try {
                            String dummy = response.errorBody().string();
                            String errorMessage;
                            Object json = new JSONTokener(dummy).nextValue();
                            errorMessage = null;
                            if (json instanceof JSONObject) {
                                JSONObject baseObj = (JSONObject) json;
                                errorMessage = baseObj.optString("message");
                                if (baseObj.optJSONObject("errors") != null) {
                                    errorMessage = baseObj.optJSONObject("errors").optString("message");
                                    JSONObject jsError = baseObj.optJSONObject("errors");
                                    Iterator keyErrors = jsError.keys();
                                    while (keyErrors.hasNext()) {
                                        String key = (String) keyErrors.next();
                                        Object nextObject = jsError.get(key);
                                        if (nextObject instanceof JSONArray) {
                                            JSONArray userNameErrorArray = new JSONArray(jsError.get(key).toString());
                                            if (userNameErrorArray.length() > 0) {
                                                String userNameValue = userNameErrorArray.getString(0);
                                                errorMessage = errorMessage + userNameValue;
                                            }
                                        }

                                    }
                                }

                            }
                            if (response.code() == 429) {
                                errorMessage = appManager.getContext().getString(com.talrinia.locations.R.string.STR_TOO_MANY_ATTEMPTS);
                            }


                            viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, 3442, errorMessage);
                        } catch (Exception e) {
                            // Parse failures here are swallowed, with no notification.
                            e.printStackTrace();
                        }
                    } else {
                        viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, 3442, appManager.getContext().getString(com.talrinia.locations.R.string.STR_SERVER_ERROR));
                    }
                }
            });
        } else {
            // Unlike the other verification methods, the offline notification here carries request
            // id 3442.
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, 3442, viewModel.getApplication().getString(R.string.NO_INTERNET_CONNECTIVITY));
        }
        return userData;
    }

    /**
     * Unlike the other implicitRegisterUser overload, this one stores nothing locally and does not
     * change session state. It returns only the email and id in a new LiveData, which is posted
     * for both 200 and 409.
     */
    public MutableLiveData<UserManager> implicitRegisterUser(BaseViewModel viewModel, Call<UserDataInfo> implicitRegisterCall, String email) {
        MutableLiveData<UserManager> userData = new MutableLiveData<>();

        if (networkUtils.isConnectedToInternet()) {

            if (implicitRegisterCall != null) {
                implicitRegisterCall.cancel();
            }
            HashMap<String, String> body = new HashMap<>();
            body.put(EMAIL, email);
            api7Service.implicitRegister(body).enqueue(new BaseNetworkCallBack<UserDataInfo>(viewModel, 3) {

                @Override
                public void onResponse(Call<UserDataInfo> call, retrofit2.Response<UserDataInfo> response) {
                    super.onResponse(call, response);
                    if (response.code() == 200) {
                        UserDataInfo userDataInfo = response.body();
                        UserManager userManager = new UserManager();
                        // A 200 response without a body or profile posts nothing and sends no
                        // notification.
                        if (userDataInfo != null && userDataInfo.getProfile() != null) {
                            userManager.setEmail(userDataInfo.getProfile().getEmail());
                            userManager.setUserId(userDataInfo.getProfile().getId());
                            userData.setValue(userManager);
                        }
                    } else if (response.code() == 422) {
                        viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, 3, viewModel.getApplication().getString(com.talrinia.locations.R.string.ERROR_INVALID_EMAIL_REGISTER));
                    } else if (response.code() == 409) {
                        UserManager userManager = new UserManager();
                        // On conflict, the id comes from the error body and is null when it cannot
                        // be read. The submitted email is used because the response has no
                        // profile.
                        userManager.setUserId(getIdFromResponce(response));
                        userManager.setEmail(email);
                        userData.setValue(userManager);
                        // The value is posted before the already-exists event, so observers of the
                        // LiveData see the id first.
                        viewModel.notifyObserver(ViewModelEventsEnum.ON_DATA_ALREADY_EXIST, 3, email);
                    } else {
                        // Other statuses, including 2xx codes other than 200, notify the generic
                        // server error.
                        viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, 3, viewModel.getApplication().getString(com.talrinia.locations.R.string.STR_SERVER_ERROR));
                    }
                }

                @Override
                public void onFailure(Call<UserDataInfo> call, Throwable t) {
                    super.onFailure(call, t);
                }
            });
        } else {
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, viewModel.getApplication().getString(R.string.NO_INTERNET_CONNECTIVITY));
        }
        return userData;
    }

    // Reads the id of the first "list_item" entry from the error body of a conflict response.
    private String getIdFromResponce(retrofit2.Response<UserDataInfo> response) {
        try {
            JSONObject baseObj = new JSONObject(response.errorBody().string());
            // The list_item value is turned into text and parsed again as an array. Its first
            // element is then parsed as an object, so {"list_item":[{"id":42}]} yields "42".
            JSONArray array = new JSONArray(baseObj.get("list_item").toString());
            JSONObject itemObj = new JSONObject(array.getString(0));
            return itemObj.get("id").toString();
        } catch (Exception exp) {
            exp.printStackTrace();
        }
        return null;
    }

    /**
     * Cancels the previous subscription call, sends the body with the preferred language, and
     * posts the returned id. Failures and missing ids are only logged to Crashlytics, and the
     * LiveData stays unset.
     */
    public MutableLiveData<String> subscribeDeviceForOneSignal(AppViewModel appViewModel, JsonObject deviceSubscriptionBody) {

        final MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
        if (networkUtils.isConnectedToInternet()) {
            if (subscriptionCallApi7 != null) {
                subscriptionCallApi7.cancel();
            }

            subscriptionCallApi7 = api7Service.subscribeDeviceForOneSignal(deviceSubscriptionBody, appViewModel.getPreferenceHandler().getLanguage());
            subscriptionCallApi7.enqueue(new BaseNetworkCallBack<JsonObject>(appViewModel) {
                @Override
                public void onResponse(Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
                    super.onResponse(call, response);
                    if (!call.isCanceled()) {
                        if (response.isSuccessful() && response.body() != null) {
                            try {
                                // An id is posted only when it is present and not empty. An id
                                // that is JSON null or an object makes getAsString throw, which
                                // the catch logs.
                                if (response.body().has("id") && !response.body().get("id").getAsString().isEmpty()) {

                                    FirebaseCrashlytics.getInstance().log("Response received: " + response.body().get("id").getAsString());

                                    String pushId = response.body().get("id").getAsString();
                                    mutableLiveData.setValue(pushId);
                                } else {
                                    FirebaseCrashlytics.getInstance().log("Response issue");
                                    // A fresh Throwable is logged so that a response without an id
                                    // appears as an exception report.
                                    Logger.logCrashlyticsException(new Throwable());
                                }
                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().log("Exception: " + e.getMessage());
                                Logger.logCrashlyticsException(e);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    super.onFailure(call, t);
                    FirebaseCrashlytics.getInstance().log("Call failure: " + t.getMessage());
                    Logger.logCrashlyticsException(t);

                }
            });
        } else {
            // Offline: the notification carries a null payload and no request is made.
            appViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
        }
        return mutableLiveData;
    }

    /**
     * Works like subscribeDeviceForOneSignal but uses its own call field, so a subscribe and an
     * unsubscribe can run at the same time without cancelling each other.
     */
    public MutableLiveData<String> unsubscribeDeviceForOneSignal(AppViewModel appViewModel, JsonObject deviceUnSubscriptionBody) {

        final MutableLiveData<String> unSubscriptionData = new MutableLiveData<>();
        if (networkUtils.isConnectedToInternet()) {
            if (unsubscriptionCallApi7 != null) {
                unsubscriptionCallApi7.cancel();
            }

            unsubscriptionCallApi7 = api7Service.unsubscribeDeviceForOneSignal(deviceUnSubscriptionBody, appViewModel.getPreferenceHandler().getLanguage());
            unsubscriptionCallApi7.enqueue(new BaseNetworkCallBack<JsonObject>(appViewModel) {
                @Override
                public void onResponse(Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
                    super.onResponse(call, response);
                    if (!call.isCanceled()) {
                        if (response.isSuccessful() && response.body() != null) {
                            try {
                                // Posts the id from the unsubscribe response under the same
                                // conditions as the subscribe path.
                                if (response.body().has("id") && !response.body().get("id").getAsString().isEmpty()) {

                                    FirebaseCrashlytics.getInstance().log("Response received: " + response.body().get("id").getAsString());

                                    String pushId = response.body().get("id").getAsString();
                                    unSubscriptionData.setValue(pushId);
                                } else {
                                    FirebaseCrashlytics.getInstance().log("Response issue");
                                    Logger.logCrashlyticsException(new Throwable());
                                }
                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().log("Exception: " + e.getMessage());
                                Logger.logCrashlyticsException(e);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    super.onFailure(call, t);
                    FirebaseCrashlytics.getInstance().log("Call failure: " + t.getMessage());
                    Logger.logCrashlyticsException(t);

                }
            });
        } else {
            // Offline: the notification carries a null payload, and the returned LiveData is never
            // set.
            appViewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, null);
        }
        return unSubscriptionData;
    }


    public boolean getRecommenderNotification() {
        // Reads the same preference key that setRecommenderNotificationEnabled writes, passing
        // true as the second argument.
        return preferenceHandler.isContainBool(RECOMMENDER_NOTIFICATION_ENABLED, true);
    }


    public void setRecommenderNotificationEnabled(boolean isEnabled) {
        preferenceHandler.setBool(RECOMMENDER_NOTIFICATION_ENABLED, isEnabled);
    }

}
