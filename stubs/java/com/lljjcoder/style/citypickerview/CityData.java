// Stand-in for CityPicker (com.lljjcoder): the picker's small province / city / district table, by GB/T 2260 division code.
package com.lljjcoder.style.citypickerview;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only a few provinces, each with some cities and districts, where the library parses a
 * nationwide list. load() builds a fresh tree on each call and relies on row order: each city
 * joins the last province read and each district joins the last city. A city row before any
 * province, or a district row before any city, throws NullPointerException.
 */
final class CityData {
    static final class Province {
        final ProvinceBean bean;
        final List<City> cities = new ArrayList<>();

        Province(ProvinceBean bean) {
            this.bean = bean;
        }
    }

    static final class City {
        final CityBean bean;
        final List<DistrictBean> districts = new ArrayList<>();

        City(CityBean bean) {
            this.bean = bean;
        }
    }

    /**
     * "code name", sorted by code. A code ending in 0000 is a province, one ending in 00 a city of
     * the province with the same first two digits, any other a district of the city with the same
     * first four digits.
     */
    private static final String[] TABLE = {
            "110000 北京市", "110100 北京市",
            "110101 东城区", "110102 西城区", "110105 朝阳区", "110106 丰台区", "110107 石景山区", "110108 海淀区",
            "120000 天津市", "120100 天津市",
            "120101 和平区", "120102 河东区", "120103 河西区", "120104 南开区", "120105 河北区", "120106 红桥区",
            "310000 上海市", "310100 上海市",
            "310101 黄浦区", "310104 徐汇区", "310105 长宁区", "310106 静安区", "310107 普陀区", "310109 虹口区",
            "310110 杨浦区", "310115 浦东新区",
            "320000 江苏省",
            "320100 南京市", "320102 玄武区", "320104 秦淮区", "320105 建邺区", "320106 鼓楼区",
            "320500 苏州市", "320505 虎丘区", "320506 吴中区", "320507 相城区", "320508 姑苏区",
            "330000 浙江省",
            "330100 杭州市", "330102 上城区", "330105 拱墅区", "330106 西湖区", "330108 滨江区",
            "330200 宁波市", "330203 海曙区", "330205 江北区", "330206 北仑区", "330212 鄞州区",
            "350000 福建省",
            "350100 福州市", "350102 鼓楼区", "350103 台江区", "350104 仓山区",
            "350200 厦门市", "350203 思明区", "350206 湖里区",
            "370000 山东省",
            "370100 济南市", "370102 历下区", "370103 市中区", "370104 槐荫区", "370105 天桥区", "370112 历城区",
            "370200 青岛市", "370202 市南区", "370203 市北区", "370211 黄岛区", "370212 崂山区",
            "410000 河南省",
            "410100 郑州市", "410102 中原区", "410103 二七区", "410105 金水区",
            "420000 湖北省",
            "420100 武汉市", "420102 江岸区", "420103 江汉区", "420104 硚口区", "420105 汉阳区", "420106 武昌区",
            "430000 湖南省",
            "430100 长沙市", "430102 芙蓉区", "430103 天心区", "430104 岳麓区", "430105 开福区",
            "440000 广东省",
            "440100 广州市", "440103 荔湾区", "440104 越秀区", "440105 海珠区", "440106 天河区", "440111 白云区",
            "440300 深圳市", "440303 罗湖区", "440304 福田区", "440305 南山区", "440306 宝安区", "440307 龙岗区",
            "500000 重庆市", "500100 重庆市",
            "500103 渝中区", "500104 大渡口区", "500105 江北区", "500106 沙坪坝区", "500107 九龙坡区", "500108 南岸区",
            "510000 四川省",
            "510100 成都市", "510104 锦江区", "510105 青羊区", "510106 金牛区", "510107 武侯区", "510108 成华区",
            "610000 陕西省",
            "610100 西安市", "610102 新城区", "610103 碑林区", "610104 莲湖区", "610113 雁塔区",
    };

    private CityData() {
    }

    static List<Province> load() {
        List<Province> provinces = new ArrayList<>();
        Province province = null;
        City city = null;
        for (String row : TABLE) {
            String code = row.substring(0, 6);
            String name = row.substring(7);
            if (code.endsWith("0000")) {
                province = new Province(new ProvinceBean(code, name));
                provinces.add(province);
            } else if (code.endsWith("00")) {
                city = new City(new CityBean(code, name));
                province.cities.add(city);
            } else {
                city.districts.add(new DistrictBean(code, name));
            }
        }
        return provinces;
    }
}
