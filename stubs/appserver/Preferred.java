// Stands in for the app's HTTP server: the preferred-jobs mode (/goodSelect/*, /config/getZiZhi): cities, jobs, applications, base info, resume.
package appserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import appserver.AppServer.Fail;
import appserver.AppServer.Req;
import appserver.Store.User;

import static appserver.Store.obj;

class Preferred {
    static final String[] VITA = {"edu_experience", "work_experience", "expect_experience", "skill_experience", "self_experience"};

    static void register(AppServer s) {
        Store st = s.st;
        JSONArray cities = new JSONArray();
        cities.add(obj("id", "1", "cityName", "北京"));
        cities.add(obj("id", "2", "cityName", "上海"));
        Map<Integer, JSONObject> jobs = new LinkedHashMap<>();
        List<JSONObject> applies = new ArrayList<>();
        Map<Long, JSONObject> infos = new HashMap<>(), vitas = new HashMap<>();
        Map<Long, String> userCity = new HashMap<>();
        String[][] seed = {
                {"1", "餐厅服务员", "悦来餐饮", "25", "元/小时", "服务员,包餐,日结", "1"}, {"1", "超市理货员", "万家超市", "180", "元/天", "理货,周结", "2"},
                {"1", "快递分拣员", "速达物流", "22", "元/小时", "分拣,夜班,日结", "1"}, {"2", "咖啡店店员", "晨光咖啡", "23", "元/小时", "服务员,包餐", "1"},
                {"2", "展会礼仪", "海上会展", "300", "元/天", "礼仪,日结", "2"}};
        for (String[] j : seed) {
            int id = jobs.size() + 1;
            User hr = st.newUser();
            hr.nickName = j[2];
            hr.phone = "1387990000" + id;
            List<String> tags = Arrays.asList(j[5].split(","));
            jobs.put(id, obj("id", id, "type", 1, "cityId", j[0], "title", j[1], "company_name", j[2], "price", j[3], "unit", j[4], "number", 10 * id,
                    "tagList", tags, "tags", tags, "work_content", j[1] + "：按店内安排完成工作，准时到岗。", "concat_type", Integer.parseInt(j[6]),
                    "concat_name", j[2] + "人事", "concat_user_id", "" + hr.id, "create_date", System.currentTimeMillis() - id * 86400_000L));
        }
        st.files.put("zizhi1.png", png());
        st.files.put("banner1.png", png());

        s.api.put("/goodSelect/getCitys", r -> cities);
        s.api.put("/goodSelect/getBanner", r -> {
            String cityId = r.user == null ? "1" : userCity.getOrDefault(r.user.id, "1");
            JSONArray menus = new JSONArray(), banners = new JSONArray();
            for (String key : new String[]{"服务员", "日结", "夜班"})
                menus.add(obj("id", menus.size() + 1, "name", key, "searchKey", key, "jumpType", 1, "url", "/JobTask/JobMenusListActivity", "status", 1, "sort", menus.size() + 1, "type", 1, "icon", "", "desc", ""));
            banners.add(obj("id", 1, "name", "全部岗位", "jumpType", 1, "url", "/JobTask/JobMenusListActivity", "status", 1, "sort", 1, "type", 1, "bannerImgKey", st.fileUrl("banner1.png")));
            return obj("cityId", cityId, "cityName", city(cities, cityId), "menus", menus, "banners", banners);
        });
        s.api.put("/goodSelect/getJobs", r -> {
            String cityId = r.s("cityId"), key = r.s("key");
            if (r.user != null && !cityId.isEmpty()) userCity.put(r.user.id, cityId);
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject j : jobs.values()) {
                if (!cityId.isEmpty() && !cityId.equals(j.getString("cityId")) || r.i("type", 1) != j.getIntValue("type")) continue;
                if (!key.isEmpty() && !j.getString("title").contains(key) && !j.getJSONArray("tagList").contains(key)) continue;
                JSONObject o = (JSONObject) j.clone();
                o.put("tags", String.join(" ", j.getJSONArray("tagList").toJavaList(String.class)));
                found.add(o);
            }
            int size = Math.max(1, r.i("pageSize", 20)), num = Math.max(1, r.i("pageNum", 1));
            List<JSONObject> page = found.subList(Math.min(found.size(), (num - 1) * size), Math.min(found.size(), num * size));
            return obj("page", obj("pageNum", num, "pageSize", size, "pages", (found.size() + size - 1) / size, "size", page.size(), "total", found.size(), "list", page));
        });
        s.api.put("/goodSelect/jobDetail", r -> {
            JSONObject j = job(jobs, r.i("id", -1)), o = (JSONObject) j.clone();
            o.put("concat_url", s.baseUrl() + "/goodSelect/page?jobId=" + j.get("id"));
            o.put("baoming_count", applies.stream().filter(a -> a.get("job_id").equals(j.get("id"))).count());
            o.put("hasJl", r.user != null && vitas.containsKey(r.user.id));
            return o;
        });
        s.api.put("/goodSelect/applyJob", r -> {
            User u = r.need();
            JSONObject j = job(jobs, r.i("jobId", -1));
            if (!vitas.containsKey(u.id)) throw new Fail("请先完善简历");
            if (apply(applies, u, j.getIntValue("id")) != null) throw new Fail("您已报名该岗位");
            applies.add(0, obj("id", ++st.seq, "user_id", "" + u.id, "job_id", j.get("id"), "title", j.get("title"), "company_name", j.get("company_name"),
                    "concat_url", s.baseUrl() + "/goodSelect/page?jobId=" + j.get("id"), "concat_user_id", j.get("concat_user_id"),
                    "concat_type", j.get("concat_type"), "status", 1, "create_date", System.currentTimeMillis()));
            return null;
        });
        s.api.put("/goodSelect/myApply", r -> {
            User u = r.need();
            int status = r.i("status", 0), size = Math.max(1, r.i("pageSize", 20)), num = Math.max(1, r.i("pageNum", 1));
            JSONArray out = new JSONArray();
            for (JSONObject a : applies)
                if (a.getString("user_id").equals("" + u.id) && (status == 0 || a.getIntValue("status") == status)) out.add(a);
            return new JSONArray(out.subList(Math.min(out.size(), (num - 1) * size), Math.min(out.size(), num * size)));
        });
        s.api.put("/goodSelect/cancelApply", r -> {
            JSONObject a = apply(applies, r.need(), r.i("jobId", -1));
            if (a == null) throw new Fail("报名记录不存在");
            if (a.getIntValue("status") != 1) throw new Fail("当前状态不可撤销");
            applies.remove(a);
            return null;
        });
        s.api.put("/goodSelect/getBaseInfo", r -> {
            User u = r.need();
            JSONObject o = infos.computeIfAbsent(u.id, id -> obj("id", id, "user_id", "" + id, "name", "", "sex", 1, "birthday", "", "height", "",
                    "edu_status", 1, "max_edu", 1, "email", "", "qq", "", "wx", "", "head_img_key", "", "create_date", System.currentTimeMillis()));
            String head = o.getString("head_img_key").isEmpty() ? u.headImg : o.getString("head_img_key");
            JSONObject out = (JSONObject) o.clone();
            out.put("phone", u.phone);
            out.put("head_img_key", head);
            out.put("head_img", st.fileUrl(head));
            return out;
        });
        s.api.put("/goodSelect/saveUserBaseInfo", r -> {
            User u = r.need();
            String name = r.s("name"), birthday = r.s("birthday"), height = r.s("height");
            if (name.isEmpty()) throw new Fail("请输入用户名");
            if (!birthday.matches("\\d{4}-\\d{2}-\\d{2}")) throw new Fail("请选择出生日期");
            if (!height.isEmpty() && !height.matches("\\d{2,3}")) throw new Fail("请输入正确的身高");
            JSONObject o = infos.computeIfAbsent(u.id, id -> obj("id", id, "user_id", "" + id, "create_date", System.currentTimeMillis()));
            for (String k : new String[]{"name", "birthday", "height", "email", "qq", "wx"}) o.put(k, r.s(k));
            for (String k : new String[]{"sex", "edu_status", "max_edu"}) o.put(k, r.i(k, 1));
            o.put("head_img_key", r.s("head_img"));
            return null;
        });
        s.api.put("/goodSelect/getVita", r -> {
            User u = r.need();
            JSONObject v = vitas.get(u.id);
            if (v != null) return v;
            v = obj("id", "", "user_id", "" + u.id);
            for (String k : VITA) v.put(k, "");
            return v;
        });
        s.api.put("/goodSelect/saveVita", r -> {
            User u = r.need();
            JSONObject v = vitas.computeIfAbsent(u.id, id -> {
                JSONObject n = obj("id", "" + ++st.seq, "user_id", "" + id);
                for (String k : VITA) n.put(k, "");
                return n;
            });
            boolean any = false;
            for (String k : VITA) if (r.p.containsKey(k)) { v.put(k, r.s(k)); any = true; }
            if (!any) throw new Fail("请填写内容");
            return null;
        });
        s.api.put("/goodSelect/packetConfig", r -> obj("showPacket", 0));
        s.api.put("/config/getZiZhi", r -> new JSONArray(List.of(st.fileUrl("zizhi1.png"))));
    }

    static String city(JSONArray cities, String id) {
        for (int i = 0; i < cities.size(); i++) if (cities.getJSONObject(i).getString("id").equals(id)) return cities.getJSONObject(i).getString("cityName");
        return "";
    }

    static JSONObject job(Map<Integer, JSONObject> jobs, int id) {
        JSONObject j = jobs.get(id);
        if (j == null) throw new Fail("岗位不存在");
        return j;
    }

    static JSONObject apply(List<JSONObject> applies, User u, int jobId) {
        for (JSONObject a : applies) if (a.getString("user_id").equals("" + u.id) && a.getIntValue("job_id") == jobId) return a;
        return null;
    }

    /** A small image for the company qualification page. */
    static byte[] png() {
        BufferedImage img = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 40; x++) for (int y = 0; y < 30; y++) img.setRGB(x, y, x < 2 || y < 2 || x > 37 || y > 27 ? 0xC0392B : 0xFFFFFF);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
