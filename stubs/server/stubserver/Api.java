// Stand-in for the supervision platform server at Constant.baseurl (the RCFL service): its JSON endpoints.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import stubserver.StubServer.Req;

import static stubserver.Store.array;
import static stubserver.Store.str;

/**
 * One small handler per path, each answering {"retCode","retMsg","data"} with the field names the app's entities and
 * screens read. retCode -99997 (session expired, ApiCallBack.renewLogin) answers calls that need the logged-in
 * user but carry no live session cookie.
 */
final class Api {
    interface Handler {
        JsonObject handle(Req r, Store db);
    }

    /** A refused request: its code and message become the answer. */
    static class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final Map<String, Handler> ROUTES = new HashMap<>();
    static final int PAGE = 10;
    private static final Random RANDOM = new Random();

    static JsonObject call(Handler h, Req r) {
        try {
            return h.handle(r, StubServer.store());
        } catch (Refusal e) {
            return answer(e.code, e.getMessage(), null);
        }
    }

    static JsonObject answer(int code, String msg, Object data) {
        JsonObject a = new JsonObject();
        a.addProperty("retCode", code);
        a.addProperty("retMsg", msg);
        a.add("data", StubServer.GSON.toJsonTree(data));
        return a;
    }

    static JsonObject ok(Object data) {
        return answer(0, "成功", data);
    }

    static Refusal fail(int code, String msg) {
        return new Refusal(code, msg);
    }

    static JsonObject needUser(Req r) {
        JsonObject u = r.user();
        if (u == null) throw fail(-99997, "登录已过期，请重新登录");
        return u;
    }

    static String need(Req r, String key, String message) {
        if (r.get(key).isEmpty()) throw fail(-1, message);
        return r.get(key);
    }

    // ---- accounts -------------------------------------------------------------------------------------------

    static {
        ROUTES.put("rcfl_applogin.json", (r, db) -> {
            String id = need(r, "userID", "请输入账号");
            JsonObject u = db.one("users", "USERID", id);
            if (u == null) throw fail(-1, "账号不存在");
            if (!r.get("password").equals(str(u, "PASSWORD"))) throw fail(-1, "密码错误");
            String mcode = r.get("mCode");
            String bound = str(u, "MCODE");
            boolean confirming = "2".equals(r.get("type")) && mcode.equals(str(u, "PENDINGMCODE"));
            if (confirming && !r.get("verCode").equals(str(u, "SENTCODE"))) throw fail(-1, "请输入正确的验证码");
            if (!bound.isEmpty() && !bound.equals(mcode) && !confirming) {
                // A new device: the code is "sent" to the phone (kept in SENTCODE, not answered) and checked here.
                u.addProperty("PENDINGMCODE", mcode);
                u.addProperty("SENTCODE", String.format("%06d", RANDOM.nextInt(1000000)));
                return answer(-2, "新设备登录，验证码已发送至" + id, null);
            }
            u.addProperty("MCODE", mcode);
            u.remove("PENDINGMCODE");
            r.login(u);
            if ("1".equals(str(u, "MUSTCHANGE"))) return answer(1, "请先修改初始密码", null);
            JsonObject user = u.deepCopy();
            for (String secret : new String[]{"PASSWORD", "MCODE", "MUSTCHANGE"}) user.remove(secret);
            return answer(0, str(u, "CPH"), user);
        });
        ROUTES.put("rcfl_appreglogin.json", (r, db) -> {
            String tel = r.get("telephone");
            if (!tel.matches("1\\d{10}")) throw fail(-1, "请输入正确的手机号");
            if (db.one("users", "USERID", tel) != null) throw fail(-1, "该手机号已注册");
            JsonObject code = db.one("vercodes", "TELEPHONE", tel);
            if ("verificationCode".equals(r.get("action"))) {
                if (code == null) code = db.add("vercodes", row("TELEPHONE", tel));
                code.addProperty("CODE", String.format("%06d", RANDOM.nextInt(1000000)));
                return answer(0, "验证码已发送", null);  // "sent" to the phone: kept in CODE, not answered
            }
            if (!"register".equals(r.get("action"))) throw fail(-1, "未知操作");
            if (code == null) throw fail(-1, "请先获取验证码");
            if (!r.get("verCode").equals(str(code, "CODE"))) throw fail(-1, "验证码不一致");
            JsonObject u = row("USERID", tel, "USERNAME", need(r, "username", "请输入用户名"),
                    "PASSWORD", setting(db, "DEFAULTPASSWORD"), "MUSTCHANGE", "0", "CPH", "");
            u.addProperty("PROVINCE", 350000);
            u.addProperty("CITY", 350500);
            if ("1".equals(r.get("usertype"))) {
                JsonObject area = db.one("areas", "SEQN", need(r, "county", "请选择区域"));
                if (area == null) throw fail(-1, "区域不存在");
                u.addProperty("RGTYPE", "2");
                u.addProperty("RGID", str(area, "SEQN"));
                u.addProperty("rgname", str(area, "NAME"));
                u.addProperty("COUNTY", Integer.parseInt(str(area, "SEQN")));
                u.addProperty("RGLEVEL", str(area, "SEQN").endsWith("00") ? 2 : 3);
            } else if ("2".equals(r.get("usertype"))) {
                String name = need(r, "rgname", "请输入企业名称");
                JsonObject company = db.one("companies", "RGNAME", name);
                if (company == null) company = db.add("companies", row("RGID", "C" + (db.all("companies").size() + 1), "RGNAME", name, "companyName", name));
                u.addProperty("RGTYPE", "3");
                u.addProperty("RGID", str(company, "RGID"));
                u.addProperty("rgname", name);
                u.addProperty("comproperty", str(company, "COMPROPERTY"));
            } else {
                throw fail(-1, "请选择用户类型");
            }
            db.add("users", u);
            db.remove("vercodes", code);
            return answer(0, "注册成功", null);
        });
        ROUTES.put("autumn_updMyPasswd.json", (r, db) -> {
            JsonObject u = needUser(r);
            if (!r.get("oldPasswd").equals(str(u, "PASSWORD"))) throw fail(-1, "原密码错误");
            String pwd = need(r, "newPasswd", "新密码不能为空");
            if (!pwd.equals(r.get("newPasswd2"))) throw fail(-1, "两次输入的密码不一致");
            if (pwd.equals(str(u, "PASSWORD"))) throw fail(-1, "新密码不能与原密码相同");
            u.addProperty("PASSWORD", pwd);
            u.addProperty("MUSTCHANGE", "0");
            return answer(0, "密码修改成功", null);
        });
        ROUTES.put("rcfl_InsMessage.json", (r, db) -> {
            JsonObject u = needUser(r);
            db.add("messages", row("USERID", str(u, "USERID"), "ACTION", r.get("action"),
                    "MSG_CONTENT", need(r, "MSG_CONTENT", "请输入反馈内容"), "RECORDTIME", now()));
            return answer(0, "提交成功", null);
        });
        ROUTES.put("rcfl_AppVersion.json", (r, db) -> {
            JsonObject latest = null;
            for (JsonObject v : db.all("appversion")) {
                if (latest == null || newer(str(v, "APP_VERSION"), str(latest, "APP_VERSION"))) latest = v;
            }
            if (latest == null || !newer(str(latest, "APP_VERSION"), r.get("version"))) return answer(1, "已是最新版本", null);
            JsonObject d = pick(latest, "APP_VERSION", "APP_SIZE", "UPD_CONTENT");
            d.addProperty("APP_URL", StubServer.baseUrl() + str(latest, "APP_FILE"));
            return ok(d);
        });
        ROUTES.put("rcfl_ZtcTipMsg.json", (r, db) -> ok(str(db.one("texts", "KEY", "ZTCTIP"), "TEXT")));
    }

    // ---- vehicles, drivers, companies, positions ------------------------------------------------------------

    static {
        ROUTES.put("rcfl_SearchCph.json", (r, db) -> {
            String text = r.get("cph").isEmpty() ? r.get("plate_number") : r.get("cph");
            // vehmontype holds supervision types (5 muck, 7 concrete) or vehicle classes (VEHLX 1 muck, 2 concrete).
            List<String> types = r.get("vehmontype").isEmpty() ? null : Arrays.asList(r.get("vehmontype").split(","));
            boolean inDirectory = "1".equals(r.get("ismlk"));
            List<JsonObject> found = db.where("vehicles", v -> visible(r, v) && has(str(v, "PLATE_NUMBER"), text)
                    && (types == null || types.contains(str(v, "VEHMONTYPE")) || types.contains(str(v, "VEHLX"))) && (!inDirectory || "1".equals(str(v, "ISMLK"))));
            if (found.isEmpty()) throw fail(-1, "未查询到车辆");
            return ok(summaries(db, found));
        });
        ROUTES.put("rcfl_SerachInfoDriverOrVehOrRegion.json", (r, db) -> {
            if ("vagueSelect".equals(r.get("action"))) {
                String q = need(r, "vagueContion", "请输入查询内容");
                JsonArray hits = new JsonArray();
                for (JsonObject c : db.where("companies", c -> has(str(c, "RGNAME"), q)))
                    hits.add(row("ID", str(c, "RGID"), "TYPE", "1", "RGNAME", str(c, "RGNAME")));
                for (JsonObject v : db.where("vehicles", v -> visible(r, v) && has(str(v, "PLATE_NUMBER"), q)))
                    hits.add(row("ID", str(v, "ID"), "TYPE", "2", "PLATE_NUMBER", str(v, "PLATE_NUMBER")));
                for (JsonObject d : db.where("drivers", d -> has(str(d, "DRIVER_NAME"), q) || q.equals(str(d, "TELEPHONE"))))
                    hits.add(row("ID", str(d, "ID"), "TYPE", "3", "DRIVER_NAME", str(d, "DRIVER_NAME")));
                if (hits.size() == 0) return answer(0, "未查询到相关信息", null);  // an unmatched query succeeds with no data
                return ok(hits);
            }
            if (!"preciseSelect".equals(r.get("action"))) throw fail(-1, "未知操作");
            String id = r.get("preciseContion");
            String type = r.get("type");
            Set<String> driven = bound(db, "DRVID", id, "VEHID");
            List<JsonObject> found = db.where("vehicles", v -> visible(r, v) && ("1".equals(type) ? id.equals(str(v, "RGID"))
                    : "2".equals(type) ? id.equals(str(v, "ID")) : "3".equals(type) && driven.contains(str(v, "ID"))));
            if (found.isEmpty()) throw fail(-1, "未查询到车辆");
            return ok(summaries(db, found));
        });
        ROUTES.put("rcfl_VehPos.json", (r, db) -> {
            JsonObject v = byPlate(db, r.get("cph"));
            if (v == null) throw fail(-2, "未找到该车辆");
            JsonObject p = lastPosition(db, str(v, "ID"));
            if (p == null) throw fail(-1, "没有定位信息");
            return ok(pick(p, "LATITUDE", "LONGITUDE", "SPEED", "LOCATE_TIME"));
        });
        ROUTES.put("rcfl_appHistory.json", (r, db) -> {
            if ("searchHistoryData".equals(r.get("action"))) {
                JsonObject v = byPlate(db, r.get("cph"));
                if (v == null) throw fail(-1, "未找到该车辆");
                String from = r.get("starttime");
                String to = r.get("endtime");
                JsonArray track = new JsonArray();
                for (JsonObject p : sorted(db.where("positions", p -> str(p, "VEHID").equals(str(v, "ID"))
                        && str(p, "LOCATE_TIME").compareTo(from) >= 0 && str(p, "LOCATE_TIME").compareTo(to) <= 0), "LOCATE_TIME", false)) {
                    track.add(row("LOCATION_TIME", str(p, "LOCATE_TIME"), "SPEED", str(p, "SPEED"),
                            "ENCODE_LONGITUDE", str(p, "LONGITUDE"), "ENCODE_LATITUDE", str(p, "LATITUDE")));
                }
                r.state().add("history", track);
                return answer(0, "查询中", null);
            }
            if (!"getHistoryData".equals(r.get("action"))) throw fail(-1, "未知操作");
            JsonElement track = r.state().get("history");
            if (track == null) throw fail(-3, "请先查询历史轨迹");
            if (track.getAsJsonArray().size() == 0) throw fail(-1, "该时间段没有历史轨迹");
            return ok(track);
        });
        ROUTES.put("rcfl_CphInfo.json", (r, db) -> {
            JsonObject v = byPlate(db, r.get("cph"));
            if (v == null) throw fail(-1, "无车辆信息");
            String day = r.get("wfdate");
            String id = str(v, "ID");
            List<JsonObject> points = db.where("positions", p -> id.equals(str(p, "VEHID")) && str(p, "LOCATE_TIME").startsWith(day));
            double top = 0;
            for (JsonObject p : points) top = Math.max(top, number(str(p, "SPEED")));
            int violations = db.where("violations", w -> id.equals(str(w, "VEHID")) && str(w, "WF_TIME").startsWith(day)).size();
            if (points.isEmpty() && violations == 0) return ok(null);  // nothing recorded that day: success with no data
            JsonObject d = new JsonObject();
            d.addProperty("TIP", "<font size='msgsize1'>" + str(v, "PLATE_NUMBER") + "</font><br/><font size='msgsize2'>" + day
                    + "：定位" + points.size() + "条，最高速度" + (int) top + "km/h，违法" + violations + "条</font>");
            JsonArray list = new JsonArray();
            List<JsonObject> drivers = drivers(db, id);
            if (drivers.isEmpty()) drivers.add(new JsonObject());
            for (JsonObject dr : drivers) {
                JsonObject item = pick(v, "PLATE_NUMBER", "VEHMONTYPE", "VEHICLE_VIN");
                item.addProperty("RGNAME", str(company(db, v), "RGNAME"));
                item.addProperty("DRV_NAME", str(dr, "DRIVER_NAME"));
                item.addProperty("DRV_IDCARD", str(dr, "IDCARD"));
                list.add(item);
            }
            d.add("VEHLIST", list);
            return ok(d);
        });
        Handler vehicleDetail = (r, db) -> ok(detail(db, vehicle(db, r.get("vehid"))));
        ROUTES.put("rcfl_vehicleinfo.json", vehicleDetail);
        ROUTES.put("rcfl_ZFGuide.json", vehicleDetail);
        ROUTES.put("rcfl_GetVehicleInfo.json", vehicleDetail);
        ROUTES.put("rcfl_VehSafeDriving.json", vehicleDetail);
        ROUTES.put("rcfl_WFDataList.json", (r, db) -> {
            List<JsonObject> found = sorted(db.find("violations", "VEHID", r.get("vehid")), "WF_TIME", true);
            if (found.isEmpty()) throw fail(-1, "无违法记录");
            return ok(found);
        });
        ROUTES.put("rcfl_SearchDriver.json", (r, db) -> {
            String name = r.get("drivername");
            Set<String> bound = r.get("vehid").isEmpty() || "0".equals(r.get("isbind")) ? null : bound(db, "VEHID", r.get("vehid"), "DRVID");
            List<JsonObject> found = db.where("drivers", d -> has(str(d, "DRIVER_NAME"), name)
                    && (bound == null || bound.contains(str(d, "ID"))) && visible(r, d));
            if (found.isEmpty()) throw fail(-1, "没有找到驾驶员");
            return ok(found);
        });
        ROUTES.put("rcfl_BindVehDrv.json", (r, db) -> {
            needUser(r);
            JsonObject v = vehicle(db, r.get("vehid"));
            JsonObject d = driver(db, r.get("drvid"));
            if (bound(db, "VEHID", str(v, "ID"), "DRVID").contains(str(d, "ID"))) throw fail(-1, "该驾驶员已绑定此车辆");
            db.add("bindings", row("VEHID", str(v, "ID"), "DRVID", str(d, "ID"), "REMARKS", r.get("remarks"), "RECORDTIME", now()));
            return answer(0, "绑定成功", null);
        });
        ROUTES.put("rcfl_UnBindVehDrv.json", (r, db) -> {
            needUser(r);
            List<JsonObject> found = db.where("bindings", b -> str(b, "VEHID").equals(r.get("vehid")) && str(b, "DRVID").equals(r.get("drvid")));
            if (found.isEmpty()) throw fail(-1, "该驾驶员未绑定此车辆");
            db.remove("bindings", found.get(0));
            return answer(0, "解绑成功", null);
        });
        ROUTES.put("HECSM185_CompnayDetail.json", (r, db) -> {
            JsonObject c = db.one("companies", "RGID", r.get("empid"));
            if (c == null) throw fail(-1, "未找到企业信息");
            return ok(c);
        });
        ROUTES.put("HECSM185_VehicleDetail.json", (r, db) -> {
            JsonObject v = byPlate(db, r.get("Cph"));
            if (v == null) throw fail(-1, "未找到车辆信息");
            JsonObject d = new JsonObject();
            d.addProperty("cph", str(v, "PLATE_NUMBER"));
            d.addProperty("cartype", str(v, "VEHICLE_TYPE"));
            d.addProperty("SVM", str(v, "SVNUM"));
            d.addProperty("compName", str(company(db, v), "RGNAME"));
            d.addProperty("secCkTime", str(latest(db.find("safechecks", "VEHID", str(v, "ID")), "RECORDTIME"), "RECORDTIME"));
            d.addProperty("detectTime", str(v, "JYRQ"));
            d.addProperty("isGK", "1".equals(str(v, "ISZDCL")) ? "是" : "否");
            d.addProperty("isML", "1".equals(str(v, "ISMLK")) ? "是" : "否");
            d.addProperty("isLine", online(db, v) ? "在线" : "离线");
            d.addProperty("JQX", str(v, "INSURANCE_DATE"));
            JsonObject p = lastPosition(db, str(v, "ID"));
            d.addProperty("latitude", str(p, "LATITUDE"));
            d.addProperty("longitude", str(p, "LONGITUDE"));
            JsonArray gd = new JsonArray();
            for (JsonObject project : projectsOf(db, str(v, "VSEQNID"))) gd.add(row("titele", str(project, "Title")));
            d.add("gd", gd);
            JsonArray drivers = new JsonArray();
            for (JsonObject dr : drivers(db, str(v, "ID"))) drivers.add(row("driverName", str(dr, "DRIVER_NAME")));
            d.add("driver", drivers);
            return ok(d);
        });
    }

    // ---- uploads: evidence, real-time processing, smart cars, warnings ---------------------------------------

    static {
        ROUTES.put("rcfl_WFEvidence.json", (r, db) -> {
            JsonObject u = needUser(r);
            JsonObject v = vehicle(db, r.get("vehid"));
            String cause = need(r, "causetype", "请选择违法类型");
            if ("1".equals(cause) && (r.get("drivername").isEmpty() || r.get("driveridcard").isEmpty())) {
                throw fail(-1, "请输入驾驶员姓名和身份证号");
            }
            JsonObject type = db.one("causetypes", "CODE", cause);
            evidence(r, db, u, v, type == null ? cause : str(type, "NAME"), need(r, "wfdesc", "请输入违法描述"));
            return answer(0, "上传成功", null);
        });
        ROUTES.put("rcfl_WFEvidenceRG.json", (r, db) -> {
            JsonObject u = needUser(r);
            evidence(r, db, u, vehicle(db, r.get("vehid")), "企业取证", need(r, "wfdesc", "请输入描述"));
            return answer(0, "上传成功", null);
        });
        ROUTES.put("rcfl_MonitorPhoto.json", (r, db) -> {
            JsonObject u = needUser(r);
            JsonObject v = byPlate(db, need(r, "plate_number", "请输入车牌"));
            String desc = need(r, "edit_text", "请输入描述");
            if (r.files.isEmpty()) throw fail(-1, "请至少拍摄一张图片");
            JsonObject e = evidence(r, db, u, v, "实时处警", desc);
            for (String k : new String[]{"plate_number", "hpzl", "longitude", "latitude", "posdesc", "picketstate"}) {
                e.addProperty(k.toUpperCase(), r.get(k));
            }
            return answer(0, "提交成功", null);
        });
        ROUTES.put("rcfl_UploadSmartCarPic.json", (r, db) -> {
            needUser(r);
            if (r.files.isEmpty()) throw fail(-1, "没有收到图片");
            String url = savePictures(r, db).get(0).getAsString();
            db.add("smartpics", row("TYPE", r.get("type"), "TERMINALID", r.get("terminalid"), "VSEQNID", r.get("vseqnid"), "URL", url));
            return ok(row("ImgUrl", url));
        });
        ROUTES.put("rcfl_SaveSmartCarCheck.json", (r, db) -> {
            JsonObject u = needUser(r);
            JsonObject data;
            try {
                data = JsonParser.parseString(r.get("savedata")).getAsJsonObject();
            } catch (RuntimeException e) {
                throw fail(-1, "提交的数据有误");
            }
            JsonObject v = db.one("vehicles", "VSEQNID", str(data, "vseqnid"));
            if (v == null) throw fail(-1, "该车辆未安装定位终端");
            return smartRecord(db, u, v, "check", data);
        });
        Handler terminalRecord = (r, db) -> {
            JsonObject u = needUser(r);
            JsonObject v = db.one("vehicles", "TERMINALID", need(r, "terminalid", "终端号不能为空"));
            if (v == null) throw fail(-1, "终端号与登记车辆不符");
            return smartRecord(db, u, v, r.fields.containsKey("gtcd") ? "concrete" : "muck", StubServer.GSON.toJsonTree(r.fields).getAsJsonObject());
        };
        ROUTES.put("rcfl_SaveSmartCarHntc.json", terminalRecord);
        ROUTES.put("rcfl_SaveSmartCar.json", terminalRecord);
        ROUTES.put("rcfl_SmartCarCheckInfo.json", (r, db) -> {
            JsonObject v = vehicle(db, r.get("vehid"));
            JsonObject d = db.one("smartchecks", "VEHID", str(v, "ID"));
            if (d == null && str(v, "TERMINALID").isEmpty()) return ok(null);  // no terminal, never checked: no data
            d = d == null ? new JsonObject() : d.deepCopy();
            d.addProperty("ISSMARTCAR", str(v, "ISSMARTCAR"));
            d.addProperty("IMEI", str(v, "TERMINALID"));
            return ok(d);
        });
        ROUTES.put("rcfl_RecTerminal.json", (r, db) -> {
            if (!r.get("vehid").isEmpty()) {
                JsonObject v = vehicle(db, r.get("vehid"));
                JsonObject d = new JsonObject();
                String[][] names = {{"IS_SIMULATE", "IS_SIMULATE"}, {"SVNum", "SVNUM"}, {"VehMonType", "VEHMONTYPE"}, {"PlateNumber", "PLATE_NUMBER"},
                        {"TerminalId", "TERMINALID"}, {"Vseqnid", "VSEQNID"}, {"TerminalId_old", "TERMINALID_OLD"},
                        {"VehClassify", "VEHCLASSIFY"}, {"IsInstallTerminal", "ISINSTALLTERMINAL"}};
                for (String[] n : names) d.addProperty(n[0], str(v, n[1]));
                return ok(d);
            }
            String q = r.get("terminalid").isEmpty() ? r.get("cph") : r.get("terminalid");
            JsonArray found = new JsonArray();
            for (JsonObject v : db.where("vehicles", v -> !str(v, "TERMINALID").isEmpty()
                    && (has(str(v, "TERMINALID"), q) || has(str(v, "PLATE_NUMBER"), q)))) {
                found.add(row("PlateNumber", str(v, "PLATE_NUMBER"), "TerminalId", str(v, "TERMINALID"),
                        "VehMonType", str(v, "VEHMONTYPE"), "RecordTime", str(v, "RECORDTIME")));
            }
            if (found.size() == 0) throw fail(-1, "未查询到终端");
            return ok(found);
        });
        ROUTES.put("HECSM185_HistoryAlarm.json", (r, db) -> {
            String dealt = "is_deal".equals(r.get("action")) ? "1" : "0";
            String title = r.get("title");
            List<JsonObject> found = sorted(db.where("alarms", a -> dealt.equals(str(a, "Is_Deal"))
                    && (has(str(a, "Title"), title) || has(str(a, "CPHM"), title))), "PASSTIME", true);
            JsonArray items = new JsonArray();
            for (JsonObject a : page(found, r.get("Page"))) {
                items.add(row("ALARMID", str(a, "alarm_id"), "TITLE", str(a, "Title"), "CPHM", str(a, "CPHM"),
                        "PassTime", str(a, "PASSTIME"), "ALARM_TYPE", str(a, "ALARM_TYPE")));
            }
            JsonObject a = items.size() == 0 ? answer(-1, "没有更多数据", null) : ok(items);
            a.addProperty("count", String.valueOf(found.size()));
            return a;
        });
        ROUTES.put("HECSM185_AlarmDetail.json", (r, db) -> {
            JsonObject d = alarm(db, r.get("alarmid")).deepCopy();
            d.addProperty("url", absolute(str(d, "url")));
            JsonArray photos = new JsonArray();
            for (JsonElement p : array(d, "photo")) photos.add(row("photofile", absolute(str(p.getAsJsonObject(), "photofile"))));
            d.add("photo", photos);
            return ok(d);
        });
        ROUTES.put("HECSM185_DealAlarm.json", (r, db) -> {
            JsonObject u = needUser(r);
            JsonObject a = alarm(db, r.get("alarmid"));
            if ("1".equals(str(a, "Is_Deal"))) throw fail(-1, "该预警已处理");
            String remark = need(r, "remark", "请输入处理说明");
            JsonArray photos = new JsonArray();
            for (JsonElement url : savePictures(r, db)) photos.add(row("photofile", url.getAsString()));
            a.addProperty("Is_Deal", "1");
            a.addProperty("reamrk", remark);
            a.add("photo", photos);
            a.addProperty("DEALUSER", str(u, "USERID"));
            a.addProperty("DEALTIME", now());
            return answer(0, "处理成功", null);
        });
    }

    // ---- safe driving: logs, checks, company files ----------------------------------------------------------

    static {
        ROUTES.put("rcfl_InsDrivingLog.json", (r, db) -> {
            needUser(r);
            JsonObject v = vehicle(db, r.get("vehid"));
            JsonObject d = driver(db, r.get("drvid"));
            if (r.get("begindate").compareTo(r.get("enddate")) > 0) throw fail(-1, "开始日期不能大于结束日期");
            db.add("drivinglogs", row("VEHID", str(v, "ID"), "DRVID", str(d, "ID"), "DRIVER_NAME", str(d, "DRIVER_NAME"),
                    "IDCARD", str(d, "IDCARD"), "BEGINDATE", r.get("begindate"), "ENDDATE", r.get("enddate"),
                    "START_TIME", r.get("starttime"), "END_TIME", r.get("endtime"), "CAUSE", need(r, "cause", "事由不能为空"),
                    "ROUTE", r.get("route"), "REMARKS", r.get("remarks"), "RECORDTIME", now(), "CHECKID", "", "ENDED", "0"));
            return answer(0, "提交成功", null);
        });
        ROUTES.put("rcfl_VehSafeCheck.json", (r, db) -> {
            needUser(r);
            JsonObject v = vehicle(db, r.get("vehid"));
            JsonObject check = row("VEHID", str(v, "ID"), "DRIVER_NAME", need(r, "drivername", "请输入驾驶员姓名"),
                    "IDCARD", need(r, "idcard", "请输入身份证号"), "ISONLINE", r.get("isonline"), "JYRQ", r.get("jyrq"),
                    "START_TIME", r.get("starttime"), "END_TIME", r.get("endtime"), "RECORDTIME", now());
            for (String item : new String[]{"brake", "tyre", "screw", "hydraulic", "MachineOil", "Water", "headlight", "taillight", "corlight", "stoplight"}) {
                check.addProperty(item.toUpperCase(), r.get(item));
            }
            db.add("safechecks", check);
            JsonObject log = latest(db.where("drivinglogs", l -> str(l, "VEHID").equals(str(v, "ID"))
                    && "0".equals(str(l, "ENDED")) && str(l, "CHECKID").isEmpty()), "RECORDTIME");
            if (log == null) {
                JsonObject d = db.one("drivers", "IDCARD", str(check, "IDCARD"));
                log = db.add("drivinglogs", row("VEHID", str(v, "ID"), "DRVID", str(d, "ID"), "DRIVER_NAME", str(check, "DRIVER_NAME"),
                        "IDCARD", str(check, "IDCARD"), "START_TIME", str(check, "START_TIME"), "END_TIME", str(check, "END_TIME"),
                        "RECORDTIME", now(), "ENDED", "0"));
            }
            log.addProperty("CHECKID", str(check, "ID"));
            return answer(0, "上传成功", null);
        });
        ROUTES.put("rcfl_FinishVehSafeCheck.json", (r, db) -> {
            String action = r.get("action");
            if ("isend".equals(action)) {
                JsonArray open = new JsonArray();
                for (JsonObject l : db.where("drivinglogs", l -> str(l, "VEHID").equals(r.get("vehid"))
                        && "0".equals(str(l, "ENDED")) && !str(l, "CHECKID").isEmpty())) {
                    open.add(pick(l, "ID", "CHECKID", "DRIVER_NAME", "DRVID", "START_TIME", "END_TIME", "RECORDTIME", "VEHID"));
                }
                if (open.size() == 0) throw fail(-1, "该车辆没有需要结束的行车日志");
                return ok(open);
            }
            JsonObject log = db.one("drivinglogs", "ID", r.get("logid"));
            if ("vehsafedetail".equals(action)) {
                JsonObject check = db.one("safechecks", "ID", r.get("checkid"));
                if (log == null || check == null) throw fail(-1, "未找到检查记录");
                JsonObject d = check.deepCopy();
                d.addProperty("LOGID", str(log, "ID"));
                d.addProperty("DRVID", str(log, "DRVID"));
                return ok(d);
            }
            if (!"endcheck".equals(action)) throw fail(-1, "未知操作");
            needUser(r);
            if (log == null) throw fail(-1, "行车日志不存在");
            if ("1".equals(str(log, "ENDED"))) throw fail(-1, "该行车日志已结束");
            log.addProperty("ENDED", "1");
            log.addProperty("ENDTIME", now());
            // data "" as the real server sends it: VehicleInspectionActivity.subEnd's raw ApiCallBack reads only an empty data
            return answer(0, "提交成功", "");
        });
        ROUTES.put("htmlRes/rcfl_GetCompanyFile.json", (r, db) -> ok(sorted(db.find("companyfiles", "RGID", r.get("RGID")), "UPTIME", true)));
    }

    // ---- route lines and road applications ------------------------------------------------------------------

    static {
        ROUTES.put("rcfl_RoadLineList.json", (r, db) -> {
            JsonObject u = needUser(r);
            String type = "1".equals(r.get("type")) ? "1" : "0";
            List<JsonObject> found = sorted(db.where("roadlines", l -> str(l, "USERID").equals(str(u, "USERID"))
                    && type.equals(str(l, "TYPE")) && has(str(l, "ROADLINENAME"), r.get("roadlinename"))), "UPDATETIME", true);
            JsonArray list = new JsonArray();
            for (JsonObject l : page(found, r.get("page"))) list.add(pick(l, "ID", "ROADLINENAME", "UPDATETIME", "COUNTY", "COUNTYNAME"));
            JsonObject a = ok(null);
            a.add("list", list);
            a.addProperty("total", String.valueOf(found.size()));
            return a;
        });
        ROUTES.put("rcfl_RoadLineDetail.json", (r, db) -> {
            JsonObject l = db.one("roadlines", "ID", r.get("roadid"));
            if (l == null) throw fail(-1, "路线不存在");
            return ok(pick(l, "ID", "ROADLINENAME", "STARTLOCATION", "ENDLOCATION", "POINTCOLLECTION"));
        });
        ROUTES.put("rcfl_RoadLineManage.json", (r, db) -> {
            if (!"getall".equals(r.get("action"))) throw fail(-1, "未知操作");
            JsonObject d = new JsonObject();
            d.add("list", StubServer.GSON.toJsonTree(db.all("controllines")));
            return ok(d);
        });
        ROUTES.put("rcfl_SaveOrUpdateRoadline.json", (r, db) -> saveLine(r, db, "0", null));
        ROUTES.put("rcfl_SaveTruckRoadlineDH.json", (r, db) -> saveLine(r, db, "1", null));
        ROUTES.put("rcfl_UpdateOrDeleteRoadline.json", (r, db) -> updateOrDeleteLine(r, db, "0"));
        ROUTES.put("rcfl_UpdateOrDeleteTruckRoadlineDH.json", (r, db) -> updateOrDeleteLine(r, db, "1"));

        ROUTES.put("rcfl_SaveRoadApplication.json", (r, db) -> saveApplication(r, db, "0", null));
        ROUTES.put("rcfl_SaveTruckApplicationDH.json", (r, db) -> saveApplication(r, db, "1", null));
        ROUTES.put("rcfl_UpdateRoadApplication.json", (r, db) -> updateApplication(r, db, "0"));
        ROUTES.put("rcfl_UpdateTruckRoadApplicationDH.json", (r, db) -> updateApplication(r, db, "1"));
        ROUTES.put("rcfl_ApplicationRoadList.json", (r, db) -> {
            needUser(r);
            String type = "1".equals(r.get("type")) ? "1" : "0";
            List<JsonObject> found = sorted(db.where("applications", a -> type.equals(str(a, "TYPE"))
                    && str(a, "STATE").equals(r.get("state")) && (has(str(a, "NAME"), r.get("name")) || has(str(a, "RGNAME"), r.get("name")))
                    && visible(r, a)), "UPDATETIME", true);
            JsonObject a = ok(page(found, r.get("page")));
            a.addProperty("total", String.valueOf(found.size()));
            return a;
        });
        Handler applicationDetail = (r, db) -> {
            JsonObject a = db.one("applications", "ID", r.get("id"));
            if (a == null) throw fail(-1, "申请不存在");
            return ok(a);
        };
        ROUTES.put("rcfl_RoadApplicationDetail.json", applicationDetail);
        ROUTES.put("rcfl_SearchRoadApplicationInfo.json", applicationDetail);
        ROUTES.put("rcfl_SearchApplicationByVehid.json", (r, db) ->
                ok(page(sorted(applicationsOf(r, db), "UPDATETIME", true), r.get("page"))));
        ROUTES.put("rcfl_SearchRoadApplication.json", (r, db) -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject a : sorted(applicationsOf(r, db), "UPDATETIME", true)) {
                JsonObject item = pick(a, "ID", "NAME", "TYPE", "ADDRESS", "COMPROPERTY", "CONSTLINKER", "CONSTPHONE", "STATE");
                if (str(a, "NAME").isEmpty()) item.addProperty("NAME", str(a, "RGNAME"));
                item.addProperty("ROAD_TYPE", "1");
                item.addProperty("ROAD_TYPE_DESC", "通行申请");
                item.addProperty("FTLB", str(a, "WLTYPE"));
                item.addProperty("FTLB_DESC", str(a, "HWTYPE"));
                item.addProperty("ISEXPIRE", str(a, "ENDTIME").compareTo(today()) < 0 ? "1" : "0");
                items.add(item);
            }
            Set<String> seqns = new HashSet<>();
            for (JsonObject v : searchedVehicles(r, db)) seqns.add(str(v, "VSEQNID"));
            seqns.remove("");
            for (String seqn : seqns) {
                for (JsonObject p : projectsOf(db, seqn)) {
                    JsonObject item = row("ID", str(p, "FILEID"), "NAME", str(p, "Title"), "TYPE", "0",
                            "ROAD_TYPE", String.valueOf(Integer.parseInt(str(p, "TYPE")) + 1), "ROAD_TYPE_DESC", "1".equals(str(p, "TYPE")) ? "架线申请" : "管道申请",
                            "FTLB", str(p, "WLTYPENUM"), "FTLB_DESC", str(p, "WLType"), "ADDRESS", str(p, "Address"),
                            "CONSTLINKER", str(p, "ContractLinker"), "CONSTPHONE", str(p, "ContractPhone"), "STATE", str(p, "STATUS"),
                            "ISEXPIRE", str(p, "EndDate").compareTo(today()) < 0 ? "1" : "0");
                    items.add(item);
                }
            }
            return ok(page(items, r.get("page")));
        });
    }

    // ---- the control platform's actions (ZtcAlarmServer.aspx) ----------------------------------------------

    static {
        ROUTES.put("ZtcAlarmServer.aspx", (r, db) -> {
            switch (r.get("action")) {
                case "vehIdZdptToGkpt": {
                    JsonObject v = vehicle(db, r.get("vehid"));
                    if (str(v, "VSEQNID").isEmpty()) throw fail(-1, "该车辆未接入管控平台");
                    return ok(str(v, "VSEQNID"));
                }
                case "getmlkveh": {
                    JsonArray gc = new JsonArray();
                    for (JsonObject p : projectsOf(db, r.get("vseqnid"))) {
                        JsonObject item = row("titele", str(p, "Title"), "fileId", str(p, "FILEID"), "type", str(p, "TYPE"));
                        item.addProperty("status", (int) number(str(p, "STATUS")));
                        gc.add(item);
                    }
                    JsonObject holder = new JsonObject();
                    holder.add("gc", gc);
                    // a vehicle in no project: success with an empty list
                    return ok(gc.size() == 0 ? Collections.emptyList() : Collections.singletonList(holder));
                }
                case "GDinfo":
                    return ok(Collections.singletonList(project(db, r.get("Fileid"))));
                case "getecdcheckedvehinfo": {
                    JsonObject p = project(db, r.get("Fileid"));
                    JsonObject car = null;
                    for (JsonElement c : array(p, "car")) {
                        if (str(c.getAsJsonObject(), "VSEQNID").equals(r.get("vseqnid"))) car = c.getAsJsonObject();
                    }
                    if (car == null) throw fail(-1, "该车辆不在此工程中");
                    JsonObject m = row("SVNUM", str(car, "VM"), "EMPID", str(p, "EMPID"), "CPH", str(car, "cph"), "TITLE", str(p, "Title"),
                            "FILEID", str(p, "FILEID"), "VSEQNID", str(car, "VSEQNID"), "COMPANYNAME", str(p, "TrafficUnit"),
                            "STARTDTIME", str(p, "StartDate"), "ENDDTIME", str(p, "EndDate"), "CHECKTIME", str(car, "checkState"),
                            "REPORTTYPE", str(p, "TYPE"), "WLTYPE", str(p, "WLType"), "WLTYPENUM", str(p, "WLTYPENUM"), "FZDW", str(p, "TrafficUnit"));
                    JsonArray lines = new JsonArray();
                    for (JsonElement e : array(p, "line")) {
                        JsonObject l = e.getAsJsonObject();
                        JsonArray times = new JsonArray();
                        for (JsonElement t : array(l, "time")) {
                            times.add(row("STARTDTIME", str(t.getAsJsonObject(), "StartDTime"), "ENDDTIME", str(t.getAsJsonObject(), "EndDTime")));
                        }
                        JsonObject line = row("LINEID", str(l, "lineID"), "LNAME", str(l, "lineName"), "SPEEND", str(l, "speed"),
                                "LREMARK", str(l, "remark"), "PIDSTR", str(l, "pidstr"),
                                "STARTDTIME", times.size() > 0 ? str(times.get(0).getAsJsonObject(), "STARTDTIME") : "",
                                "ENDDTIME", times.size() > 0 ? str(times.get(times.size() - 1).getAsJsonObject(), "ENDDTIME") : "");
                        line.add("TIMES", times);
                        lines.add(line);
                    }
                    m.add("TIMES", lines);
                    return ok(Collections.singletonList(m));
                }
                case "getgcline": {
                    List<JsonObject> found = db.where("gclines", l -> str(l, "LINEID").equals(r.get("lineid")) && str(l, "FILEID").equals(r.get("fileid")));
                    return ok(found);  // a line with no route rows: success with an empty list
                }
                default:
                    throw fail(-1, "未知操作");
            }
        });
    }

    // ---- helpers --------------------------------------------------------------------------------------------

    static JsonObject row(String... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) o.addProperty(keyValues[i], keyValues[i + 1]);
        return o;
    }

    static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            if (from != null && from.has(k)) o.add(k, from.get(k).deepCopy());
        }
        return o;
    }

    static String setting(Store db, String key) {
        return str(db.one("settings", "KEY", key), "VALUE");
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return now().substring(0, 10);
    }

    /** Case-insensitive "contains"; an empty query matches everything. */
    static boolean has(String value, String query) {
        return query == null || query.isEmpty() || value.toUpperCase().contains(query.toUpperCase());
    }

    static double number(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** True when dotted version a is greater than b (e.g. 1.2.10 > 1.2.9). */
    static boolean newer(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            double d = number(i < x.length ? x[i] : "0") - number(i < y.length ? y[i] : "0");
            if (d != 0) return d > 0;
        }
        return false;
    }

    static List<JsonObject> sorted(List<JsonObject> rows, String field, boolean newestFirst) {
        List<JsonObject> copy = new ArrayList<>(rows);
        Comparator<JsonObject> byField = Comparator.comparing(o -> str(o, field));
        copy.sort(newestFirst ? byField.reversed() : byField);
        return copy;
    }

    static JsonObject latest(List<JsonObject> rows, String field) {
        List<JsonObject> s = sorted(rows, field, true);
        return s.isEmpty() ? null : s.get(0);
    }

    /** The rows of 1-based page number page (PAGE rows each); page 1 when the number is missing. */
    static List<JsonObject> page(List<JsonObject> rows, String page) {
        int p = Math.max(1, (int) number(page));
        int from = Math.min(rows.size(), (p - 1) * PAGE);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE)));
    }

    static String absolute(String url) {
        return url.isEmpty() || url.startsWith("http") ? url : StubServer.baseUrl() + url;
    }

    /** Company users (RGTYPE 3) see only their company's rows (vehicles, drivers, applications). */
    static boolean visible(Req r, JsonObject row) {
        JsonObject u = r.user();
        return u == null || !"3".equals(str(u, "RGTYPE")) || str(u, "RGID").equals(str(row, "RGID"));
    }

    static JsonObject vehicle(Store db, String id) {
        JsonObject v = db.one("vehicles", "ID", id);
        if (v == null) throw fail(-1, "未找到该车辆");
        return v;
    }

    static JsonObject byPlate(Store db, String plate) {
        return db.one("vehicles", "PLATE_NUMBER", plate.toUpperCase());
    }

    static JsonObject driver(Store db, String id) {
        JsonObject d = db.one("drivers", "ID", id);
        if (d == null) throw fail(-1, "未找到该驾驶员");
        return d;
    }

    static JsonObject company(Store db, JsonObject v) {
        return db.one("companies", "RGID", str(v, "RGID"));
    }

    static JsonObject alarm(Store db, String id) {
        JsonObject a = db.one("alarms", "alarm_id", id);
        if (a == null) throw fail(-1, "预警信息不存在");
        return a;
    }

    static JsonObject project(Store db, String fileId) {
        JsonObject p = db.one("projects", "FILEID", fileId);
        if (p == null) throw fail(-1, "工程信息不存在");
        return p;
    }

    /** The control platform's projects that list the vehicle (by its VSEQNID) among their cars. */
    static List<JsonObject> projectsOf(Store db, String vseqnid) {
        return db.where("projects", p -> {
            for (JsonElement c : array(p, "car")) {
                if (!vseqnid.isEmpty() && vseqnid.equals(str(c.getAsJsonObject(), "VSEQNID"))) return true;
            }
            return false;
        });
    }

    /** The other ends of the bindings whose field is id (e.g. field VEHID, other DRVID: the vehicle's drivers). */
    static Set<String> bound(Store db, String field, String id, String other) {
        Set<String> ids = new HashSet<>();
        for (JsonObject b : db.find("bindings", field, id)) ids.add(str(b, other));
        return ids;
    }

    static List<JsonObject> drivers(Store db, String vehid) {
        Set<String> ids = bound(db, "VEHID", vehid, "DRVID");
        return db.where("drivers", d -> ids.contains(str(d, "ID")));
    }

    /** A vehicle as the pick lists read it (VehicleInfoEntity, PlateInfoEntity with its drivers). */
    static JsonArray summaries(Store db, List<JsonObject> vehicles) {
        JsonArray list = new JsonArray();
        for (JsonObject v : vehicles) {
            JsonObject s = pick(v, "ID", "PLATE_NUMBER", "PLATE_COLOR", "VEHMONTYPE", "VEHLX", "SVNUM");
            JsonArray drivers = new JsonArray();
            for (JsonObject d : drivers(db, str(v, "ID"))) drivers.add(row("DRIVER_NAME", str(d, "DRIVER_NAME"), "DRVID", str(d, "ID")));
            s.add("DRIVER", drivers);
            list.add(s);
        }
        return list;
    }

    static JsonObject lastPosition(Store db, String vehid) {
        return latest(db.find("positions", "VEHID", vehid), "LOCATE_TIME");
    }

    /** Online when the last position is at most ten minutes old. */
    static boolean online(Store db, JsonObject v) {
        JsonObject p = lastPosition(db, str(v, "ID"));
        String tenMinutesAgo = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(new Date().getTime() - 600000));
        return p != null && str(p, "LOCATE_TIME").compareTo(tenMinutesAgo) >= 0;
    }

    /** The vehicle's full record (VehicleBasicInfo and DrverDetailEntity read it): company, drivers, evidence, laws. */
    static JsonObject detail(Store db, JsonObject v) {
        JsonObject d = v.deepCopy();
        JsonObject c = company(db, v);
        for (String[] n : new String[][]{{"RGNAME", "RGNAME"}, {"LEGALPER", "legalPer"}, {"LEGALPERTEL", "legalPerTele"}}) {
            if (str(d, n[0]).isEmpty()) d.addProperty(n[0], str(c, n[1]));
        }
        d.addProperty("JYRQDQ", str(v, "JYRQ").compareTo(today()) < 0 ? "1" : "0");
        d.addProperty("ISONLINE", online(db, v) ? "1" : "0");
        JsonArray drivers = new JsonArray();
        for (JsonObject dr : drivers(db, str(v, "ID"))) {
            JsonObject item = pick(dr, "DRIVER_NAME", "IDCARD", "TELEPHONE", "NSRQ", "IDCARDPIC");
            item.addProperty("NSRQDQ", str(dr, "NSRQ").compareTo(today()) < 0 ? "1" : "0");
            drivers.add(item);
        }
        d.add("DRVER", drivers);
        JsonArray evidence = new JsonArray();
        for (JsonObject e : sorted(db.find("evidence", "VEHID", str(v, "ID")), "UPDATETIME", true)) {
            JsonObject item = pick(e, "CAUSETYPE", "DRIVER_NAME", "DRIVER_IDCARD", "JGRGNAME", "UPDATETIME", "USERNAME", "WFDESC");
            JsonArray files = new JsonArray();
            for (JsonElement f : array(e, "FILE")) files.add(absolute(f.getAsString()));
            item.add("FILE", files);
            evidence.add(item);
        }
        d.add("WFEVIDENCE", evidence);
        d.add("FLTK", StubServer.GSON.toJsonTree(db.all("laws")));
        return d;
    }

    /** Stores every uploaded file as a picture; returns their addresses. */
    static JsonArray savePictures(Req r, Store db) {
        JsonArray urls = new JsonArray();
        for (Object[] file : r.files.values()) {
            JsonObject pic = db.add("pictures", row("TYPE", (String) file[0], "DATA", java.util.Base64.getEncoder().encodeToString((byte[]) file[1])));
            pic.addProperty("KEY", "U" + str(pic, "ID"));
            urls.add(StubServer.baseUrl() + "rcfl_PictureData.json?picid=" + str(pic, "KEY"));
        }
        return urls;
    }

    /** An evidence record of the vehicle (listed back in its WFEVIDENCE) with the uploaded pictures. */
    static JsonObject evidence(Req r, Store db, JsonObject u, JsonObject v, String cause, String desc) {
        JsonObject e = row("VEHID", str(v, "ID"), "CAUSETYPE", cause, "DRIVER_NAME", r.get("drivername"),
                "DRIVER_IDCARD", r.get("driveridcard"), "JGRGNAME", str(u, "rgname"), "USERNAME", str(u, "USERNAME"),
                "USERID", str(u, "USERID"), "WFDESC", desc, "UPDATETIME", now());
        e.add("FILE", savePictures(r, db));
        return db.add("evidence", e);
    }

    /** A smart-car inspection; a vehicle that already passed one is refused with -2. */
    static JsonObject smartRecord(Store db, JsonObject u, JsonObject v, String kind, JsonObject data) {
        if (!db.where("smartrecords", s -> str(s, "VEHID").equals(str(v, "ID")) && "1".equals(str(s, "ISPASS"))).isEmpty()) {
            throw fail(-2, "该车辆已检验通过，请勿重复检验");
        }
        JsonObject s = row("VEHID", str(v, "ID"), "PLATE_NUMBER", str(v, "PLATE_NUMBER"), "KIND", kind, "ISPASS", str(data, "ispass"),
                "POLICENO", str(data, "policeno"), "USERID", str(u, "USERID"), "RECORDTIME", now());
        s.add("DATA", data);
        db.add("smartrecords", s);
        return answer(0, "提交成功", null);
    }

    /** The areas (SEQN, NAME) whose box holds the point, or null. */
    static JsonObject areaOf(Store db, double lat, double lng) {
        for (JsonObject a : db.all("areas")) {
            if (a.has("MINLAT") && lat >= number(str(a, "MINLAT")) && lat <= number(str(a, "MAXLAT"))
                    && lng >= number(str(a, "MINLNG")) && lng <= number(str(a, "MAXLNG"))) return a;
        }
        return null;
    }

    /** A line end as the truck form shows it, e.g. 丰泽区(24.90120 118.61010); no comma, as START_END joins two with one. */
    static String place(Store db, JsonObject point) {
        double lat = number(str(point, "latitude"));
        double lng = number(str(point, "longitude"));
        JsonObject a = areaOf(db, lat, lng);
        return (a == null ? "" : str(a, "NAME")) + String.format("(%.5f %.5f)", lat, lng);
    }

    /** Saves a new line (existing == null) or changes one: points, the areas it crosses, its end places. */
    static JsonObject saveLine(Req r, Store db, String type, JsonObject existing) {
        JsonObject u = needUser(r);
        String name = need(r, "roadlinename", "请输入路线名称");
        JsonArray points;
        try {
            points = JsonParser.parseString(r.get("pointcollection")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw fail(-1, "路线数据有误");
        }
        if (points.size() < 2) throw fail(-1, "路线至少需要两个点");
        if (!db.where("roadlines", l -> l != existing && str(l, "USERID").equals(str(u, "USERID"))
                && type.equals(str(l, "TYPE")) && name.equals(str(l, "ROADLINENAME"))).isEmpty()) {
            throw fail(-1, "路线名称已存在");
        }
        List<String> seqns = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (JsonElement p : points) {
            JsonObject a = areaOf(db, number(str(p.getAsJsonObject(), "latitude")), number(str(p.getAsJsonObject(), "longitude")));
            if (a != null && !seqns.contains(str(a, "SEQN"))) {
                seqns.add(str(a, "SEQN"));
                names.add(str(a, "NAME"));
            }
        }
        JsonObject line = existing == null ? new JsonObject() : existing;
        line.addProperty("USERID", str(u, "USERID"));
        line.addProperty("TYPE", type);
        line.addProperty("ROADLINENAME", name);
        line.add("POINTCOLLECTION", points);
        line.addProperty("COUNTY", String.join(",", seqns));
        line.addProperty("COUNTYNAME", String.join(",", names));
        line.addProperty("STARTLOCATION", place(db, points.get(0).getAsJsonObject()));
        line.addProperty("ENDLOCATION", place(db, points.get(points.size() - 1).getAsJsonObject()));
        line.addProperty("UPDATETIME", now());
        if (existing == null) db.add("roadlines", line);
        return answer(0, "保存成功", null);
    }

    static JsonObject updateOrDeleteLine(Req r, Store db, String type) {
        JsonObject u = needUser(r);
        List<JsonObject> lines = new ArrayList<>();
        for (String id : r.get("roadid").split(",")) {
            JsonObject l = db.one("roadlines", "ID", id.trim());
            if (l == null || !str(l, "USERID").equals(str(u, "USERID")) || !type.equals(str(l, "TYPE"))) throw fail(-1, "路线不存在");
            lines.add(l);
        }
        // the action word as sent (not trimmed): only the exact word is known
        if ("updateroad".equals(r.fields.get("action"))) return saveLine(r, db, type, lines.get(0));
        if (!"deleteroad".equals(r.get("action"))) throw fail(-1, "未知操作");
        for (JsonObject l : lines) {
            if (!db.where("applications", a -> str(a, "ROADID").equals(str(l, "ID")) && !"2".equals(str(a, "STATE"))).isEmpty()) {
                throw fail(-1, "路线" + str(l, "ROADLINENAME") + "已用于通行申请，不能删除");
            }
        }
        for (JsonObject l : lines) db.remove("roadlines", l);
        return answer(0, "删除成功", null);
    }

    /**
     * Saves a road application (TYPE 0) or a truck application (TYPE 1) from the form, its keys upper-cased
     * (plate_number -> PLATE_NUMBER ...). A vehicle already on another live application for overlapping dates is
     * refused with -2.
     */
    static JsonObject saveApplication(Req r, Store db, String type, JsonObject existing) {
        JsonObject u = needUser(r);
        JsonObject a = existing == null ? new JsonObject() : existing;
        for (Map.Entry<String, String> f : r.fields.entrySet()) {
            if (!f.getKey().equals("id") && !f.getKey().equals("type")) a.addProperty(f.getKey().toUpperCase(), f.getValue().trim());
        }
        if (str(a, "VEHID").isEmpty()) throw fail(-1, "请选择车辆");
        if (str(a, "STARTTIME").compareTo(str(a, "ENDTIME")) > 0) throw fail(-1, "开始日期不能大于结束日期");
        if (db.one("roadlines", "ID", str(a, "ROADID")) == null) throw fail(-1, "请选择路线");
        List<String> vehids = Arrays.asList(str(a, "VEHID").split(","));
        List<String> plates = Arrays.asList(str(a, "PLATE_NUMBER").split(","));
        for (JsonObject other : db.where("applications", o -> o != existing && type.equals(str(o, "TYPE")) && !"2".equals(str(o, "STATE"))
                && str(o, "STARTTIME").compareTo(str(a, "ENDTIME")) <= 0 && str(a, "STARTTIME").compareTo(str(o, "ENDTIME")) <= 0)) {
            for (int i = 0; i < vehids.size(); i++) {
                if (Arrays.asList(str(other, "VEHID").split(",")).contains(vehids.get(i))) {
                    throw fail(-2, "车辆" + (i < plates.size() ? plates.get(i) : vehids.get(i)) + "在" + str(other, "STARTTIME") + "至"
                            + str(other, "ENDTIME") + "已有通行申请，不能重复申请");
                }
            }
        }
        if ("1".equals(type)) {
            String[] ends = str(a, "START_END").split(",", 2);
            a.addProperty("START_ADDRESS", ends[0]);
            a.addProperty("END_ADDRESS", ends.length > 1 ? ends[1] : "");
        }
        List<String> countyNames = new ArrayList<>();
        for (String seqn : str(a, "COUNTY").split(",")) {
            JsonObject area = db.one("areas", "SEQN", seqn);
            if (area != null) countyNames.add(str(area, "NAME"));
        }
        a.addProperty("COUNTYNAME", String.join(",", countyNames));
        a.addProperty("PROVINCENAME", setting(db, "PROVINCENAME"));
        a.addProperty("CITYNAME", setting(db, "CITYNAME"));
        a.addProperty("TYPE", type);
        a.addProperty("roadtype", "1");
        a.addProperty("STATE", "0");
        a.addProperty("REJECT_REASON", "");
        a.addProperty("USERID", str(u, "USERID"));
        if (str(a, "RGID").isEmpty()) a.addProperty("RGID", str(u, "RGID"));
        if (str(a, "RGNAME").isEmpty()) a.addProperty("RGNAME", str(u, "rgname"));
        a.addProperty("COMPROPERTY", str(u, "comproperty"));
        a.addProperty("UPDATETIME", now());
        if (existing == null) db.add("applications", a);
        a.addProperty("FORMID", str(a, "ID"));
        return answer(0, "提交成功", null);
    }

    static JsonObject updateApplication(Req r, Store db, String type) {
        JsonObject u = needUser(r);
        JsonObject a = db.one("applications", "ID", r.get("id"));
        if (a == null || !type.equals(str(a, "TYPE"))) throw fail(-1, "申请不存在");
        if (!"2".equals(str(a, "STATE"))) throw fail(-1, "只有被驳回的申请可以修改");
        if (!str(a, "RGID").equals(str(u, "RGID")) && !str(a, "USERID").equals(str(u, "USERID"))) throw fail(-1, "无权修改该申请");
        return saveApplication(r, db, type, a);
    }

    /** The vehicles a permit search names: by ID (seltype 2) or by plate text; none when the text is empty. */
    static List<JsonObject> searchedVehicles(Req r, Store db) {
        String q = r.get("plate_number");
        if (q.isEmpty()) return new ArrayList<>();
        if ("2".equals(r.get("seltype"))) return db.find("vehicles", "ID", q);
        return db.where("vehicles", v -> visible(r, v) && has(str(v, "PLATE_NUMBER"), q));
    }

    /** Applications of the searched vehicles (all visible ones for an empty plate). */
    static List<JsonObject> applicationsOf(Req r, Store db) {
        boolean all = r.get("plate_number").isEmpty();
        Set<String> ids = new HashSet<>();
        for (JsonObject v : searchedVehicles(r, db)) ids.add(str(v, "ID"));
        return db.where("applications", a -> {
            if (!visible(r, a)) return false;
            if (all) return true;
            for (String id : str(a, "VEHID").split(",")) {
                if (ids.contains(id)) return true;
            }
            return false;
        });
    }
}
