/*
 * Requests the ad-position configuration for nine named positions, and turns a JSON array of
 * per-position entries into per-provider boolean settings. The event handler builds the request
 * and hands a new same-package a_2, given this instance, to the call. savePositionSwitch reads
 * only the first entry's switchInfo and passes a filtered, bracketed list of enabled provider
 * names under the key "adlist". getPositionswitch walks every entry and, for four of the
 * positions, picks the first qualifying provider and calls t.b on seven SPKey flags, one true and
 * six false. Beyond the inherited mIydApp, the methods share no state.
 */
package com.belderix.iyd.iydaction.net;

import android.content.Context;

import com.belderix.iydcore.utils.e;
import com.belderix.iydtools.SPKey;
import com.belderix.iydtools.app.IydBaseAction;
import com.belderix.iydtools.r;
import com.belderix.iydtools.t;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Declares no fields of its own, so every call works only through the inherited mIydApp and static
 * helpers. The same result comes from repeated calls with the same input.
 */
public class AdDataAction extends IydBaseAction {

    /**
     * Only forwards the context to IydBaseAction. Nothing here depends on a request having been
     * made.
     */
    public AdDataAction(Context context) {
        super(context);
    }

    /**
     * Does nothing unless event.wu() returns true. When it does, it sends one request and returns
     * without waiting. Any reply goes to the a_2 instance built on the last line.
     */
    public void onEventBackgroundThread(com.belderix.iydcore.a.i.a_2 event) {
        if (event.wu()) {
            JSONArray array = new JSONArray();
            // The nine names fix which positions the request covers. Only AppshowAd, ShelfTop,
            // ShelfBottom, ReaderInterstitial and ReaderBottom lead to flag calls in
            // getPositionswitch. The three ShelfCover entries and ShelfSidebar are matched there
            // but do nothing. Adding a name here without a matching case in getPositionswitch has
            // no effect on the flags.
            array.put("AppshowAd").put("ShelfTop").put("ShelfBottom").put("ShelfCover1").put("ShelfCover2").put("ShelfCover3").put("ShelfSidebar").put("ReaderInterstitial").put("ReaderBottom");
            Map<String, String> map = new HashMap<>();
            // The array is sent as its JSON text, not as separate parameters. The value under
            // "positionlist" is a single string of the form
            // ["AppshowAd","ShelfTop",…,"ReaderBottom"], in the order the names were put.
            map.put("positionlist", array.toString());
            // The same-package a_2 gets a reference to this instance. Because savePositionSwitch
            // and getPositionswitch have no access modifier, only classes in this package, such as
            // a_2, can call them.
            mIydApp.wq().a(r.aYT, AdDataAction.class, "advertisement", map, new a_2(this));
        }
    }

    /**
     * Builds the list of enabled provider names from the first array entry and hands its text form
     * on. It never calls t.b, so the per-position flags set by getPositionswitch are not touched
     * here. Duplicate enabled names in the input appear twice in the output. Order follows the
     * input order.
     */
    final void savePositionSwitch(JSONArray jsonArray) {
        List<String> list = new ArrayList<>();
        try {
            // Only index 0 is read, and any later entries are ignored. If index 0 is not an
            // object, optJSONObject gives null. The next call then throws, the catch below takes
            // it, and the list stays empty. If switchInfo is absent, the array is null and the
            // first array.length() call throws in the same way.
            JSONArray array = jsonArray.optJSONObject(0).optJSONArray("switchInfo");
            // The result of zr() picks which provider names may enter the list. Only the exact
            // string "AiXiaoShuo" selects the narrower two-name set. Any other value, including
            // null, takes the else branch.
            if ("AiXiaoShuo".equals(com.belderix.iydtools.f.r.zr())) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);
                    String status = object.optString("status");
                    // optString returns an empty string for a missing status, so this equals check
                    // never sees null. Any value other than exactly "on", such as "On" or "off",
                    // leaves the entry out.
                    if (status.equals("on")) {
                        String string = object.optString("name");
                        // In this branch only zhike and chinese_online are kept. For example, on
                        // entries zhike:on, baidu:on and chinese_online:off, the list ends as
                        // [zhike].
                        if (string.equals("zhike") || string.equals("chinese_online")) {
                            list.add(string);
                        }
                    }
                }
            } else {
                // Same walk as above with a wider filter. A non-object entry yields null, and the
                // optString call on it throws. That jumps to the catch with the names gathered so
                // far kept.
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);
                    String status = object.optString("status");
                    if (status.equals("on")) {
                        String string = object.optString("name");
                        // Five names are accepted here. google and toutiao, which
                        // getPositionswitch does handle, are never put in this list. For example,
                        // on entries zhike:on, google:on and baidu:on, the list becomes [zhike,
                        // baidu].
                        if (string.equals("zhike") || string.equals("adview") || string.equals("shenmi") || string.equals("baidu") || string.equals("chinese_online")) {
                            list.add(string);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // ArrayList.toString gives the bracketed, comma-and-space form. For example, a list
        // holding zhike and baidu becomes "[zhike, baidu]", and an empty list becomes "[]".
        String str = list.toString();
        // Passes the tag "ADAD" and the list text to r.i.
        com.belderix.iydtools.f.r.i("ADAD", "ADlIST:" + str);
        // The text, not a JSON array, is what goes with the key "adlist". Any reader of that value
        // must parse the "[a, b]" form.
        com.belderix.iydtools.adutils.b.e(mIydApp, "adlist", str);
    }

    /**
     * Walks each position entry and, for the handled positions, calls t.b on that position's seven
     * provider flags. The scan takes the first switchInfo entry whose name is in the zo()
     * collection and whose status is "on". When one of the seven known names wins, its flag gets
     * true and the other six get false. If no entry qualifies, no flag call is made for that
     * position.
     */
    final void getPositionswitch(JSONArray jsonArray) {
        // Passes the tag "Caojx" and the string form of the zo() collection to r.i, before the
        // empty check below.
        com.belderix.iydtools.f.r.i("Caojx", "IydLog.getAdNames()=" + com.belderix.iydtools.f.r.zo());
        // With an empty zo() collection, no entry could pass the contains checks below. The method
        // returns at once, so no flag calls are made for any position, including the shelf and
        // reader positions whose flags would otherwise be cleared when the gate is false.
        if (com.belderix.iydtools.f.r.zo().size() == 0) {
            return;
        }
        // Entries are handled in array order, so a position listed twice is processed twice. The
        // later pass can overwrite the flags set by the earlier one.
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.optJSONObject(i);
            // The walk stops at the first entry that is not an object. Any valid entries after it
            // are never read.
            if (jsonObject == null) {
                break;
            }
            // optString gives an empty string when position is missing, so the switch never gets
            // null. An empty or unknown name matches no case and that entry is skipped.
            String position = jsonObject.optString("position");
            JSONArray jsonArray1 = jsonObject.optJSONArray("switchInfo");
            // Switching on a String compares with equals, so the case labels must match exactly,
            // including case.
            switch (position) {
                case "AppshowAd":
                    // Unlike the other positions, AppshowAd has no zr() or avW gate, so its flags
                    // are always decided from the response alone.
                    for (int j = 0; j < jsonArray1.length(); j++) {
                        JSONObject object = jsonArray1.optJSONObject(j);
                        // Here a non-object entry is skipped with continue, and later entries are
                        // still checked. The four gated positions below instead stop at the first
                        // such entry.
                        if (object == null) {
                            continue;
                        }
                        String status = object.optString("status");
                        String name = object.optString("name");
                        // A provider name outside the zo() collection is ignored even when its
                        // status is "on". For example, with zo() holding baidu and zhike, an entry
                        // adview:on is passed over and the scan moves on.
                        if (com.belderix.iydtools.f.r.zo().contains(name)) {
                            if ("on".equals(status)) {
                                // Each branch calls t.b for all seven AD_KAIPINGADD keys, so a
                                // winner always leaves exactly one of them true. For example,
                                // baidu:on sets AD_KAIPINGADD_BAIDU true and the other six false.
                                if ("zhike".equals(name)) {
                                    t.b(SPKey.AD_KAIPINGADD_ZHIKE, true);
                                    t.b(SPKey.AD_KAIPINGADD_ADVIEW, false);
                                    t.b(SPKey.AD_KAIPINGADD_SHENMI, false);
                                    t.b(SPKey.AD_KAIPINGADD_BAIDU, false);
                                    t.b(SPKey.AD_KAIPINGADD_GOOGLE, false);
                                    t.b(SPKey.AD_KAIPINGADD_ONLINE, false);
                                    t.b(SPKey.AD_KAIPINGADD_TOUTIAO, false);
                                } else if ("adview".equals(name)) {
                                    t.b(SPKey.AD_KAIPINGADD_ZHIKE, false);
                                    t.b(SPKey.AD_KAIPINGADD_ADVIEW, true);
                                    t.b(SPKey.AD_KAIPINGADD_SHENMI, false);
                                    t.b(SPKey.AD_KAIPINGADD_BAIDU, false);
                                    t.b(SPKey.AD_KAIPINGADD_GOOGLE, false);
                                    t.b(SPKey.AD_KAIPINGADD_ONLINE, false);
                                    t.b(SPKey.AD_KAIPINGADD_TOUTIAO, false);
                                } else if ("shenmi".equals(name)) {
                                    t.b(SPKey.AD_KAIPINGADD_ZHIKE, false);
                                    t.b(SPKey.AD_KAIPINGADD_ADVIEW, false);
                                    t.b(SPKey.AD_KAIPINGADD_SHENMI, true);
                                    t.b(SPKey.AD_KAIPINGADD_BAIDU, false);
                                    t.b(SPKey.AD_KAIPINGADD_GOOGLE, false);
                                    t.b(SPKey.AD_KAIPINGADD_ONLINE, false);
                                    t.b(SPKey.AD_KAIPINGADD_TOUTIAO, false);
                                } else if ("baidu".equals(name)) {
                                    t.b(SPKey.AD_KAIPINGADD_ZHIKE, false);
                                    t.b(SPKey.AD_KAIPINGADD_ADVIEW, false);
                                    t.b(SPKey.AD_KAIPINGADD_SHENMI, false);
                                    t.b(SPKey.AD_KAIPINGADD_BAIDU, true);
                                    t.b(SPKey.AD_KAIPINGADD_GOOGLE, false);
                                    t.b(SPKey.AD_KAIPINGADD_ONLINE, false);
                                    t.b(SPKey.AD_KAIPINGADD_TOUTIAO, false);
                                } else if ("google".equals(name)) {
                                    t.b(SPKey.AD_KAIPINGADD_ZHIKE, false);
                                    t.b(SPKey.AD_KAIPINGADD_ADVIEW, false);
                                    t.b(SPKey.AD_KAIPINGADD_SHENMI, false);
                                    t.b(SPKey.AD_KAIPINGADD_BAIDU, false);
                                    t.b(SPKey.AD_KAIPINGADD_GOOGLE, true);
                                    t.b(SPKey.AD_KAIPINGADD_ONLINE, false);
                                    t.b(SPKey.AD_KAIPINGADD_TOUTIAO, false);
                                } else if ("chinese_online".equals(name)) {
                                    t.b(SPKey.AD_KAIPINGADD_ZHIKE, false);
                                    t.b(SPKey.AD_KAIPINGADD_ADVIEW, false);
                                    t.b(SPKey.AD_KAIPINGADD_SHENMI, false);
                                    t.b(SPKey.AD_KAIPINGADD_BAIDU, false);
                                    t.b(SPKey.AD_KAIPINGADD_GOOGLE, false);
                                    t.b(SPKey.AD_KAIPINGADD_ONLINE, true);
                                    t.b(SPKey.AD_KAIPINGADD_TOUTIAO, false);
                                } else if ("toutiao".equals(name)) {
                                    t.b(SPKey.AD_KAIPINGADD_ZHIKE, false);
                                    t.b(SPKey.AD_KAIPINGADD_ADVIEW, false);
                                    t.b(SPKey.AD_KAIPINGADD_SHENMI, false);
                                    t.b(SPKey.AD_KAIPINGADD_BAIDU, false);
                                    t.b(SPKey.AD_KAIPINGADD_GOOGLE, false);
                                    t.b(SPKey.AD_KAIPINGADD_ONLINE, false);
                                    t.b(SPKey.AD_KAIPINGADD_TOUTIAO, true);
                                }
                                // Leaves the scan after the first entry that passes both checks,
                                // even when its name matches none of the seven branches above. In
                                // that case no flag call is made, and later entries are not
                                // examined.
                                break;
                            }
                        }
                    }
                    // Ends the AppshowAd case so control returns to the outer loop for the next
                    // position entry.
                    break;
                // ShelfTop follows the same first-match rule as AppshowAd, but on the SH_TOPADD
                // keys and only when the gate below holds.
                case "ShelfTop":
                    // The gate holds when zr() equals "AiXiaoShuo", or otherwise when the avW
                    // field of e.qz() is false. When it fails, the response is ignored and all
                    // seven SH_TOPADD flags are set false.
                    if ("AiXiaoShuo".equals(com.belderix.iydtools.f.r.zr()) || !e.qz().avW) {
                        for (int j = 0; j < jsonArray1.length(); j++) {
                            JSONObject object = jsonArray1.optJSONObject(j);
                            if (object == null) {
                                // A non-object entry ends the ShelfTop scan here, so any
                                // qualifying entry after it is never reached.
                                break;
                            }
                            String status = object.optString("status");
                            String name = object.optString("name");
                            // For example, with zo() holding baidu and zhike, the entries
                            // adview:on, baidu:off and zhike:on give: adview skipped, baidu
                            // skipped as off, then zhike sets SH_TOPADD_ZHIKE true and the other
                            // six false.
                            if (com.belderix.iydtools.f.r.zo().contains(name)) {
                                if ("on".equals(status)) {
                                    if ("zhike".equals(name)) {
                                        t.b(SPKey.SH_TOPADD_ZHIKE, true);
                                        t.b(SPKey.SH_TOPADD_ADVIEW, false);
                                        t.b(SPKey.SH_TOPADD_SHENMI, false);
                                        t.b(SPKey.SH_TOPADD_BAIDU, false);
                                        t.b(SPKey.SH_TOPADD_GOOGLE, false);
                                        t.b(SPKey.SH_TOPADD_ONLINE, false);
                                        t.b(SPKey.SH_TOPADD_TOUTIAO, false);
                                    } else if ("adview".equals(name)) {
                                        t.b(SPKey.SH_TOPADD_ZHIKE, false);
                                        t.b(SPKey.SH_TOPADD_ADVIEW, true);
                                        t.b(SPKey.SH_TOPADD_SHENMI, false);
                                        t.b(SPKey.SH_TOPADD_BAIDU, false);
                                        t.b(SPKey.SH_TOPADD_GOOGLE, false);
                                        t.b(SPKey.SH_TOPADD_ONLINE, false);
                                        t.b(SPKey.SH_TOPADD_TOUTIAO, false);
                                    } else if ("shenmi".equals(name)) {
                                        t.b(SPKey.SH_TOPADD_ZHIKE, false);
                                        t.b(SPKey.SH_TOPADD_ADVIEW, false);
                                        t.b(SPKey.SH_TOPADD_SHENMI, true);
                                        t.b(SPKey.SH_TOPADD_BAIDU, false);
                                        t.b(SPKey.SH_TOPADD_GOOGLE, false);
                                        t.b(SPKey.SH_TOPADD_ONLINE, false);
                                        t.b(SPKey.SH_TOPADD_TOUTIAO, false);
                                    } else if ("baidu".equals(name)) {
                                        t.b(SPKey.SH_TOPADD_ZHIKE, false);
                                        t.b(SPKey.SH_TOPADD_ADVIEW, false);
                                        t.b(SPKey.SH_TOPADD_SHENMI, false);
                                        t.b(SPKey.SH_TOPADD_BAIDU, true);
                                        t.b(SPKey.SH_TOPADD_GOOGLE, false);
                                        t.b(SPKey.SH_TOPADD_ONLINE, false);
                                        t.b(SPKey.SH_TOPADD_TOUTIAO, false);
                                    } else if ("google".equals(name)) {
                                        t.b(SPKey.SH_TOPADD_ZHIKE, false);
                                        t.b(SPKey.SH_TOPADD_ADVIEW, false);
                                        t.b(SPKey.SH_TOPADD_SHENMI, false);
                                        t.b(SPKey.SH_TOPADD_BAIDU, false);
                                        t.b(SPKey.SH_TOPADD_GOOGLE, true);
                                        t.b(SPKey.SH_TOPADD_ONLINE, false);
                                        t.b(SPKey.SH_TOPADD_TOUTIAO, false);
                                    } else if ("chinese_online".equals(name)) {
                                        t.b(SPKey.SH_TOPADD_ZHIKE, false);
                                        t.b(SPKey.SH_TOPADD_ADVIEW, false);
                                        t.b(SPKey.SH_TOPADD_SHENMI, false);
                                        t.b(SPKey.SH_TOPADD_BAIDU, false);
                                        t.b(SPKey.SH_TOPADD_GOOGLE, false);
                                        t.b(SPKey.SH_TOPADD_ONLINE, true);
                                        t.b(SPKey.SH_TOPADD_TOUTIAO, false);
                                    } else if ("toutiao".equals(name)) {
                                        t.b(SPKey.SH_TOPADD_ZHIKE, false);
                                        t.b(SPKey.SH_TOPADD_ADVIEW, false);
                                        t.b(SPKey.SH_TOPADD_SHENMI, false);
                                        t.b(SPKey.SH_TOPADD_BAIDU, false);
                                        t.b(SPKey.SH_TOPADD_GOOGLE, false);
                                        t.b(SPKey.SH_TOPADD_ONLINE, false);
                                        t.b(SPKey.SH_TOPADD_TOUTIAO, true);
                                    }
                                    // Only the first qualifying entry counts. A second "on"
                                    // provider later in switchInfo cannot replace the one already
                                    // chosen.
                                    break;
                                }
                            }
                        }
                    } else {
                        // Every SH_TOPADD flag gets false, whatever the response holds. This
                        // leaves no ShelfTop provider marked as chosen.
                        t.b(SPKey.SH_TOPADD_ZHIKE, false);
                        t.b(SPKey.SH_TOPADD_ADVIEW, false);
                        t.b(SPKey.SH_TOPADD_SHENMI, false);
                        t.b(SPKey.SH_TOPADD_BAIDU, false);
                        t.b(SPKey.SH_TOPADD_GOOGLE, false);
                        t.b(SPKey.SH_TOPADD_ONLINE, false);
                        t.b(SPKey.SH_TOPADD_TOUTIAO, false);
                    }
                    break;
                // Same gate, scan and one-true-six-false rule as ShelfTop, applied to the
                // SH_BOTTOMADD keys.
                case "ShelfBottom":
                    if ("AiXiaoShuo".equals(com.belderix.iydtools.f.r.zr()) || !e.qz().avW) {
                        for (int j = 0; j < jsonArray1.length(); j++) {
                            JSONObject object = jsonArray1.optJSONObject(j);
                            // Stops this position's scan at the first non-object entry, as in
                            // ShelfTop.
                            if (object == null) {
                                break;
                            }
                            String status = object.optString("status");
                            String name = object.optString("name");
                            if (com.belderix.iydtools.f.r.zo().contains(name)) {
                                if ("on".equals(status)) {
                                    if ("zhike".equals(name)) {
                                        t.b(SPKey.SH_BOTTOMADD_ZHIKE, true);
                                        t.b(SPKey.SH_BOTTOMADD_ADVIEW, false);
                                        t.b(SPKey.SH_BOTTOMADD_SHENMI, false);
                                        t.b(SPKey.SH_BOTTOMADD_BAIDU, false);
                                        t.b(SPKey.SH_BOTTOMADD_GOOGLE, false);
                                        t.b(SPKey.SH_BOTTOMADD_ONLINE, false);
                                        t.b(SPKey.SH_BOTTOMADD_TOUTIAO, false);
                                    } else if ("adview".equals(name)) {
                                        t.b(SPKey.SH_BOTTOMADD_ZHIKE, false);
                                        t.b(SPKey.SH_BOTTOMADD_ADVIEW, true);
                                        t.b(SPKey.SH_BOTTOMADD_SHENMI, false);
                                        t.b(SPKey.SH_BOTTOMADD_BAIDU, false);
                                        t.b(SPKey.SH_BOTTOMADD_GOOGLE, false);
                                        t.b(SPKey.SH_BOTTOMADD_ONLINE, false);
                                        t.b(SPKey.SH_BOTTOMADD_TOUTIAO, false);
                                    } else if ("shenmi".equals(name)) {
                                        t.b(SPKey.SH_BOTTOMADD_ZHIKE, false);
                                        t.b(SPKey.SH_BOTTOMADD_ADVIEW, false);
                                        t.b(SPKey.SH_BOTTOMADD_SHENMI, true);
                                        t.b(SPKey.SH_BOTTOMADD_BAIDU, false);
                                        t.b(SPKey.SH_BOTTOMADD_GOOGLE, false);
                                        t.b(SPKey.SH_BOTTOMADD_ONLINE, false);
                                        t.b(SPKey.SH_BOTTOMADD_TOUTIAO, false);
                                    } else if ("baidu".equals(name)) {
                                        t.b(SPKey.SH_BOTTOMADD_ZHIKE, false);
                                        t.b(SPKey.SH_BOTTOMADD_ADVIEW, false);
                                        t.b(SPKey.SH_BOTTOMADD_SHENMI, false);
                                        t.b(SPKey.SH_BOTTOMADD_BAIDU, true);
                                        t.b(SPKey.SH_BOTTOMADD_GOOGLE, false);
                                        t.b(SPKey.SH_BOTTOMADD_ONLINE, false);
                                        t.b(SPKey.SH_BOTTOMADD_TOUTIAO, false);
                                    } else if ("google".equals(name)) {
                                        t.b(SPKey.SH_BOTTOMADD_ZHIKE, false);
                                        t.b(SPKey.SH_BOTTOMADD_ADVIEW, false);
                                        t.b(SPKey.SH_BOTTOMADD_SHENMI, false);
                                        t.b(SPKey.SH_BOTTOMADD_BAIDU, false);
                                        t.b(SPKey.SH_BOTTOMADD_GOOGLE, true);
                                        t.b(SPKey.SH_BOTTOMADD_ONLINE, false);
                                        t.b(SPKey.SH_BOTTOMADD_TOUTIAO, false);
                                    } else if ("chinese_online".equals(name)) {
                                        t.b(SPKey.SH_BOTTOMADD_ZHIKE, false);
                                        t.b(SPKey.SH_BOTTOMADD_ADVIEW, false);
                                        t.b(SPKey.SH_BOTTOMADD_SHENMI, false);
                                        t.b(SPKey.SH_BOTTOMADD_BAIDU, false);
                                        t.b(SPKey.SH_BOTTOMADD_GOOGLE, false);
                                        t.b(SPKey.SH_BOTTOMADD_ONLINE, true);
                                        t.b(SPKey.SH_BOTTOMADD_TOUTIAO, false);
                                    } else if ("toutiao".equals(name)) {
                                        t.b(SPKey.SH_BOTTOMADD_ZHIKE, false);
                                        t.b(SPKey.SH_BOTTOMADD_ADVIEW, false);
                                        t.b(SPKey.SH_BOTTOMADD_SHENMI, false);
                                        t.b(SPKey.SH_BOTTOMADD_BAIDU, false);
                                        t.b(SPKey.SH_BOTTOMADD_GOOGLE, false);
                                        t.b(SPKey.SH_BOTTOMADD_ONLINE, false);
                                        t.b(SPKey.SH_BOTTOMADD_TOUTIAO, true);
                                    }
                                    // Ends the scan after the first entry whose name is in zo()
                                    // and whose status is "on".
                                    break;
                                }
                            }
                        }
                    } else {
                        // The gate failed, so all seven SH_BOTTOMADD flags are set false without
                        // looking at switchInfo.
                        t.b(SPKey.SH_BOTTOMADD_ZHIKE, false);
                        t.b(SPKey.SH_BOTTOMADD_ADVIEW, false);
                        t.b(SPKey.SH_BOTTOMADD_SHENMI, false);
                        t.b(SPKey.SH_BOTTOMADD_BAIDU, false);
                        t.b(SPKey.SH_BOTTOMADD_GOOGLE, false);
                        t.b(SPKey.SH_BOTTOMADD_ONLINE, false);
                        t.b(SPKey.SH_BOTTOMADD_TOUTIAO, false);
                    }
                    break;
                // Same gated pattern for the RE_INADD keys. A qualifying provider sets its own key
                // true and the other six false.
                case "ReaderInterstitial":
                    if ("AiXiaoShuo".equals(com.belderix.iydtools.f.r.zr()) || !e.qz().avW) {
                        for (int j = 0; j < jsonArray1.length(); j++) {
                            JSONObject object = jsonArray1.optJSONObject(j);
                            // Stops the scan at the first non-object entry, as in the other gated
                            // positions.
                            if (object == null) {
                                break;
                            }
                            String status = object.optString("status");
                            String name = object.optString("name");
                            if (com.belderix.iydtools.f.r.zo().contains(name)) {
                                if ("on".equals(status)) {
                                    if ("zhike".equals(name)) {
                                        t.b(SPKey.RE_INADD_ZHIKE, true);
                                        t.b(SPKey.RE_INADD_ADVIEW, false);
                                        t.b(SPKey.RE_INADD_SHENMI, false);
                                        t.b(SPKey.RE_INADD_BAIDU, false);
                                        t.b(SPKey.RE_INADD_GOOGLE, false);
                                        t.b(SPKey.RE_INADD_ONLINE, false);
                                        t.b(SPKey.RE_INADD_TOUTIAO, false);
                                    } else if ("adview".equals(name)) {
                                        t.b(SPKey.RE_INADD_ZHIKE, false);
                                        t.b(SPKey.RE_INADD_ADVIEW, true);
                                        t.b(SPKey.RE_INADD_SHENMI, false);
                                        t.b(SPKey.RE_INADD_BAIDU, false);
                                        t.b(SPKey.RE_INADD_GOOGLE, false);
                                        t.b(SPKey.RE_INADD_ONLINE, false);
                                        t.b(SPKey.RE_INADD_TOUTIAO, false);
                                    } else if ("shenmi".equals(name)) {
                                        t.b(SPKey.RE_INADD_ZHIKE, false);
                                        t.b(SPKey.RE_INADD_ADVIEW, false);
                                        t.b(SPKey.RE_INADD_SHENMI, true);
                                        t.b(SPKey.RE_INADD_BAIDU, false);
                                        t.b(SPKey.RE_INADD_GOOGLE, false);
                                        t.b(SPKey.RE_INADD_ONLINE, false);
                                        t.b(SPKey.RE_INADD_TOUTIAO, false);
                                    } else if ("baidu".equals(name)) {
                                        t.b(SPKey.RE_INADD_ZHIKE, false);
                                        t.b(SPKey.RE_INADD_ADVIEW, false);
                                        t.b(SPKey.RE_INADD_SHENMI, false);
                                        t.b(SPKey.RE_INADD_BAIDU, true);
                                        t.b(SPKey.RE_INADD_GOOGLE, false);
                                        t.b(SPKey.RE_INADD_ONLINE, false);
                                        t.b(SPKey.RE_INADD_TOUTIAO, false);
                                    } else if ("google".equals(name)) {
                                        t.b(SPKey.RE_INADD_ZHIKE, false);
                                        t.b(SPKey.RE_INADD_ADVIEW, false);
                                        t.b(SPKey.RE_INADD_SHENMI, false);
                                        t.b(SPKey.RE_INADD_BAIDU, false);
                                        t.b(SPKey.RE_INADD_GOOGLE, true);
                                        t.b(SPKey.RE_INADD_ONLINE, false);
                                        t.b(SPKey.RE_INADD_TOUTIAO, false);
                                    } else if ("chinese_online".equals(name)) {
                                        t.b(SPKey.RE_INADD_ZHIKE, false);
                                        t.b(SPKey.RE_INADD_ADVIEW, false);
                                        t.b(SPKey.RE_INADD_SHENMI, false);
                                        t.b(SPKey.RE_INADD_BAIDU, false);
                                        t.b(SPKey.RE_INADD_GOOGLE, false);
                                        t.b(SPKey.RE_INADD_ONLINE, true);
                                        t.b(SPKey.RE_INADD_TOUTIAO, false);
                                    } else if ("toutiao".equals(name)) {
                                        t.b(SPKey.RE_INADD_ZHIKE, false);
                                        t.b(SPKey.RE_INADD_ADVIEW, false);
                                        t.b(SPKey.RE_INADD_SHENMI, false);
                                        t.b(SPKey.RE_INADD_BAIDU, false);
                                        t.b(SPKey.RE_INADD_GOOGLE, false);
                                        t.b(SPKey.RE_INADD_ONLINE, false);
                                        t.b(SPKey.RE_INADD_TOUTIAO, true);
                                    }
                                    // Only the first entry that passes the zo() and "on" checks is
                                    // used for ReaderInterstitial.
                                    break;
                                }
                            }
                        }
                    } else {
                        // Gate failed, so all seven RE_INADD flags are set false regardless of the
                        // response.
                        t.b(SPKey.RE_INADD_ZHIKE, false);
                        t.b(SPKey.RE_INADD_ADVIEW, false);
                        t.b(SPKey.RE_INADD_SHENMI, false);
                        t.b(SPKey.RE_INADD_BAIDU, false);
                        t.b(SPKey.RE_INADD_GOOGLE, false);
                        t.b(SPKey.RE_INADD_ONLINE, false);
                        t.b(SPKey.RE_INADD_TOUTIAO, false);
                    }
                    break;
                // Last handled position. Same gate and first-match rule, on the RE_BOTTOMADD keys.
                case "ReaderBottom":
                    if ("AiXiaoShuo".equals(com.belderix.iydtools.f.r.zr()) || !e.qz().avW) {

                        for (int j = 0; j < jsonArray1.length(); j++) {
                            JSONObject object = jsonArray1.optJSONObject(j);
                            // Stops the ReaderBottom scan at the first non-object entry.
                            if (object == null) {
                                break;
                            }
                            String status = object.optString("status");
                            String name = object.optString("name");
                            if (com.belderix.iydtools.f.r.zo().contains(name)) {
                                if ("on".equals(status)) {
                                    if ("zhike".equals(name)) {
                                        t.b(SPKey.RE_BOTTOMADD_ZHIKE, true);
                                        t.b(SPKey.RE_BOTTOMADD_ADVIEW, false);
                                        t.b(SPKey.RE_BOTTOMADD_SHENMI, false);
                                        t.b(SPKey.RE_BOTTOMADD_BAIDU, false);
                                        t.b(SPKey.RE_BOTTOMADD_GOOGLE, false);
                                        t.b(SPKey.RE_BOTTOMADD_ONLINE, false);
                                        t.b(SPKey.RE_BOTTOMADD_TOUTIAO, false);
                                    } else if ("adview".equals(name)) {
                                        t.b(SPKey.RE_BOTTOMADD_ZHIKE, false);
                                        t.b(SPKey.RE_BOTTOMADD_ADVIEW, true);
                                        t.b(SPKey.RE_BOTTOMADD_SHENMI, false);
                                        t.b(SPKey.RE_BOTTOMADD_BAIDU, false);
                                        t.b(SPKey.RE_BOTTOMADD_GOOGLE, false);
                                        t.b(SPKey.RE_BOTTOMADD_ONLINE, false);
                                        t.b(SPKey.RE_BOTTOMADD_TOUTIAO, false);
                                    } else if ("shenmi".equals(name)) {
                                        t.b(SPKey.RE_BOTTOMADD_ZHIKE, false);
                                        t.b(SPKey.RE_BOTTOMADD_ADVIEW, false);
                                        t.b(SPKey.RE_BOTTOMADD_SHENMI, true);
                                        t.b(SPKey.RE_BOTTOMADD_BAIDU, false);
                                        t.b(SPKey.RE_BOTTOMADD_GOOGLE, false);
                                        t.b(SPKey.RE_BOTTOMADD_ONLINE, false);
                                        t.b(SPKey.RE_BOTTOMADD_TOUTIAO, false);
                                    } else if ("baidu".equals(name)) {
                                        t.b(SPKey.RE_BOTTOMADD_ZHIKE, false);
                                        t.b(SPKey.RE_BOTTOMADD_ADVIEW, false);
                                        t.b(SPKey.RE_BOTTOMADD_SHENMI, false);
                                        t.b(SPKey.RE_BOTTOMADD_BAIDU, true);
                                        t.b(SPKey.RE_BOTTOMADD_GOOGLE, false);
                                        t.b(SPKey.RE_BOTTOMADD_ONLINE, false);
                                        t.b(SPKey.RE_BOTTOMADD_TOUTIAO, false);
                                    } else if ("google".equals(name)) {
                                        t.b(SPKey.RE_BOTTOMADD_ZHIKE, false);
                                        t.b(SPKey.RE_BOTTOMADD_ADVIEW, false);
                                        t.b(SPKey.RE_BOTTOMADD_SHENMI, false);
                                        t.b(SPKey.RE_BOTTOMADD_BAIDU, false);
                                        t.b(SPKey.RE_BOTTOMADD_GOOGLE, true);
                                        t.b(SPKey.RE_BOTTOMADD_ONLINE, false);
                                        t.b(SPKey.RE_BOTTOMADD_TOUTIAO, false);
                                    } else if ("chinese_online".equals(name)) {
                                        t.b(SPKey.RE_BOTTOMADD_ZHIKE, false);
                                        t.b(SPKey.RE_BOTTOMADD_ADVIEW, false);
                                        t.b(SPKey.RE_BOTTOMADD_SHENMI, false);
                                        t.b(SPKey.RE_BOTTOMADD_BAIDU, false);
                                        t.b(SPKey.RE_BOTTOMADD_GOOGLE, false);
                                        t.b(SPKey.RE_BOTTOMADD_ONLINE, true);
                                        t.b(SPKey.RE_BOTTOMADD_TOUTIAO, false);
                                    } else if ("toutiao".equals(name)) {
                                        t.b(SPKey.RE_BOTTOMADD_ZHIKE, false);
                                        t.b(SPKey.RE_BOTTOMADD_ADVIEW, false);
                                        t.b(SPKey.RE_BOTTOMADD_SHENMI, false);
                                        t.b(SPKey.RE_BOTTOMADD_BAIDU, false);
                                        t.b(SPKey.RE_BOTTOMADD_GOOGLE, false);
                                        t.b(SPKey.RE_BOTTOMADD_ONLINE, false);
                                        t.b(SPKey.RE_BOTTOMADD_TOUTIAO, true);
                                    }
                                    // Ends the ReaderBottom scan at the first entry that passes
                                    // the zo() and "on" checks.
                                    break;
                                }
                            }
                        }
                    } else {
                        // Gate failed, so all seven RE_BOTTOMADD flags are set false.
                        t.b(SPKey.RE_BOTTOMADD_ZHIKE, false);
                        t.b(SPKey.RE_BOTTOMADD_ADVIEW, false);
                        t.b(SPKey.RE_BOTTOMADD_SHENMI, false);
                        t.b(SPKey.RE_BOTTOMADD_BAIDU, false);
                        t.b(SPKey.RE_BOTTOMADD_GOOGLE, false);
                        t.b(SPKey.RE_BOTTOMADD_ONLINE, false);
                        t.b(SPKey.RE_BOTTOMADD_TOUTIAO, false);
                    }
                    break;
                // These four positions are requested in the event handler and matched here, but
                // nothing is done for them. Their entries are read and skipped, and no flag call
                // is made.
                case "ShelfCover1":
                    break;
                case "ShelfCover2":
                    break;
                case "ShelfCover3":
                    break;
                case "ShelfSidebar":
                    break;
            }
        }
    }
}
