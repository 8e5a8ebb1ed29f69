package malaya.net.android.CalcConstruction;

import android.view.View;
import java.util.ArrayList;

public class WoodGreenLogWeight extends BaseActivity implements View.OnClickListener {

	private class woodElem {
		String wood;
		int diameter;
		double w_cuft;
		double w_lb_onefoot;

		public woodElem(String _wood, int _diameter, double _w_cuft, double _w_lb_onefoot) {
			super();
			wood = _wood;
			diameter = _diameter;
			w_cuft = _w_cuft;
			w_lb_onefoot = _w_lb_onefoot;
		}

	}

	ArrayList<woodElem> woodListStr;

	// Green log weights: wood, diameter, lb per cubic foot, lb per linear foot
	void add2Array7() {
		woodListStr.add(new woodElem("Oak, black", 58, 62, 1138));
		woodListStr.add(new woodElem("Oak, black", 60, 62, 1217));
		woodListStr.add(new woodElem("Oak, black", 62, 62, 1300));
		woodListStr.add(new woodElem("Oak, black", 64, 62, 1385));
		woodListStr.add(new woodElem("Oak, black", 66, 62, 1473));
		woodListStr.add(new woodElem("Oak, black", 68, 62, 1564));
		woodListStr.add(new woodElem("Oak, black", 70, 62, 1657));
		woodListStr.add(new woodElem("Oak, black", 72, 62, 1753));
		woodListStr.add(new woodElem("Oak, black", 74, 62, 1852));
		woodListStr.add(new woodElem("Oak, black", 76, 62, 1953));
		woodListStr.add(new woodElem("Oak, black", 78, 62, 2057));
		woodListStr.add(new woodElem("Oak, black", 80, 62, 2164));

		woodListStr.add(new woodElem("Oak, Cali. black", 10, 66, 36));
		woodListStr.add(new woodElem("Oak, Cali. black", 12, 66, 52));
		woodListStr.add(new woodElem("Oak, Cali. black", 14, 66, 71));
		woodListStr.add(new woodElem("Oak, Cali. black", 16, 66, 92));
		woodListStr.add(new woodElem("Oak, Cali. black", 18, 66, 117));
		woodListStr.add(new woodElem("Oak, Cali. black", 20, 66, 144));
		woodListStr.add(new woodElem("Oak, Cali. black", 22, 66, 174));
		woodListStr.add(new woodElem("Oak, Cali. black", 24, 66, 207));
		woodListStr.add(new woodElem("Oak, Cali. black", 26, 66, 243));
		woodListStr.add(new woodElem("Oak, Cali. black", 28, 66, 282));
		woodListStr.add(new woodElem("Oak, Cali. black", 30, 66, 324));
		woodListStr.add(new woodElem("Oak, Cali. black", 32, 66, 369));
		woodListStr.add(new woodElem("Oak, Cali. black", 34, 66, 416));
		woodListStr.add(new woodElem("Oak, Cali. black", 36, 66, 467));
		woodListStr.add(new woodElem("Oak, Cali. black", 38, 66, 520));
		woodListStr.add(new woodElem("Oak, Cali. black", 40, 66, 576));
		woodListStr.add(new woodElem("Oak, Cali. black", 42, 66, 635));
		woodListStr.add(new woodElem("Oak, Cali. black", 44, 66, 697));
		woodListStr.add(new woodElem("Oak, Cali. black", 46, 66, 762));
		woodListStr.add(new woodElem("Oak, Cali. black", 48, 66, 829));
		woodListStr.add(new woodElem("Oak, Cali. black", 50, 66, 900));
		woodListStr.add(new woodElem("Oak, Cali. black", 52, 66, 973));
		woodListStr.add(new woodElem("Oak, Cali. black", 54, 66, 1050));
		woodListStr.add(new woodElem("Oak, Cali. black", 56, 66, 1129));
		woodListStr.add(new woodElem("Oak, Cali. black", 58, 66, 1211));
		woodListStr.add(new woodElem("Oak, Cali. black", 60, 66, 1296));
		woodListStr.add(new woodElem("Oak, Cali. black", 62, 66, 1384));
		woodListStr.add(new woodElem("Oak, Cali. black", 64, 66, 1474));
		woodListStr.add(new woodElem("Oak, Cali. black", 66, 66, 1568));
		woodListStr.add(new woodElem("Oak, Cali. black", 68, 66, 1665));
		woodListStr.add(new woodElem("Oak, Cali. black", 70, 66, 1764));
		woodListStr.add(new woodElem("Oak, Cali. black", 72, 66, 1866));
		woodListStr.add(new woodElem("Oak, Cali. black", 74, 66, 1971));
		woodListStr.add(new woodElem("Oak, Cali. black", 76, 66, 2079));
		woodListStr.add(new woodElem("Oak, Cali. black", 78, 66, 2190));
		woodListStr.add(new woodElem("Oak, Cali. black", 80, 66, 2304));

		woodListStr.add(new woodElem("Oak, English", 10, 52, 28));
		woodListStr.add(new woodElem("Oak, English", 12, 52, 41));
		woodListStr.add(new woodElem("Oak, English", 14, 52, 56));
		woodListStr.add(new woodElem("Oak, English", 16, 52, 73));
		woodListStr.add(new woodElem("Oak, English", 18, 52, 92));
		woodListStr.add(new woodElem("Oak, English", 20, 52, 113));
		woodListStr.add(new woodElem("Oak, English", 22, 52, 137));
		woodListStr.add(new woodElem("Oak, English", 24, 52, 163));
		woodListStr.add(new woodElem("Oak, English", 26, 52, 192));
		woodListStr.add(new woodElem("Oak, English", 28, 52, 222));
		woodListStr.add(new woodElem("Oak, English", 30, 52, 255));
		woodListStr.add(new woodElem("Oak, English", 32, 52, 290));
		woodListStr.add(new woodElem("Oak, English", 34, 52, 328));
		woodListStr.add(new woodElem("Oak, English", 36, 52, 368));
		woodListStr.add(new woodElem("Oak, English", 38, 52, 410));
		woodListStr.add(new woodElem("Oak, English", 40, 52, 454));
		woodListStr.add(new woodElem("Oak, English", 42, 52, 500));
		woodListStr.add(new woodElem("Oak, English", 44, 52, 549));
		woodListStr.add(new woodElem("Oak, English", 46, 52, 600));
		woodListStr.add(new woodElem("Oak, English", 48, 52, 653));
		woodListStr.add(new woodElem("Oak, English", 50, 52, 709));
		woodListStr.add(new woodElem("Oak, English", 52, 52, 767));
		woodListStr.add(new woodElem("Oak, English", 54, 52, 827));
		woodListStr.add(new woodElem("Oak, English", 56, 52, 889));
		woodListStr.add(new woodElem("Oak, English", 58, 52, 954));
		woodListStr.add(new woodElem("Oak, English", 60, 52, 1021));
		woodListStr.add(new woodElem("Oak, English", 62, 52, 1090));
		woodListStr.add(new woodElem("Oak, English", 64, 52, 1162));
		woodListStr.add(new woodElem("Oak, English", 66, 52, 1235));
		woodListStr.add(new woodElem("Oak, English", 68, 52, 1311));
		woodListStr.add(new woodElem("Oak, English", 70, 52, 1390));
		woodListStr.add(new woodElem("Oak, English", 72, 52, 1470));
		woodListStr.add(new woodElem("Oak, English", 74, 52, 1553));
		woodListStr.add(new woodElem("Oak, English", 76, 52, 1638));
		woodListStr.add(new woodElem("Oak, English", 78, 52, 1726));
		woodListStr.add(new woodElem("Oak, English", 80, 52, 1815));

		woodListStr.add(new woodElem("Oak, live", 10, 76, 41));
		woodListStr.add(new woodElem("Oak, live", 12, 76, 60));
		woodListStr.add(new woodElem("Oak, live", 14, 76, 81));
		woodListStr.add(new woodElem("Oak, live", 16, 76, 106));
		woodListStr.add(new woodElem("Oak, live", 18, 76, 134));
		woodListStr.add(new woodElem("Oak, live", 20, 76, 166));
		woodListStr.add(new woodElem("Oak, live", 22, 76, 201));
		woodListStr.add(new woodElem("Oak, live", 24, 76, 239));
		woodListStr.add(new woodElem("Oak, live", 26, 76, 280));
		woodListStr.add(new woodElem("Oak, live", 28, 76, 325));
		woodListStr.add(new woodElem("Oak, live", 30, 76, 373));
		woodListStr.add(new woodElem("Oak, live", 32, 76, 424));
		woodListStr.add(new woodElem("Oak, live", 34, 76, 479));
		woodListStr.add(new woodElem("Oak, live", 36, 76, 537));
		woodListStr.add(new woodElem("Oak, live", 38, 76, 599));
		woodListStr.add(new woodElem("Oak, live", 40, 76, 663));
		woodListStr.add(new woodElem("Oak, live", 42, 76, 731));
		woodListStr.add(new woodElem("Oak, live", 44, 76, 803));
		woodListStr.add(new woodElem("Oak, live", 46, 76, 877));
		woodListStr.add(new woodElem("Oak, live", 48, 76, 955));
		woodListStr.add(new woodElem("Oak, live", 50, 76, 1036));
		woodListStr.add(new woodElem("Oak, live", 52, 76, 1121));
		woodListStr.add(new woodElem("Oak, live", 54, 76, 1209));
		woodListStr.add(new woodElem("Oak, live", 56, 76, 1300));
		woodListStr.add(new woodElem("Oak, live", 58, 76, 1394));
		woodListStr.add(new woodElem("Oak, live", 60, 76, 1492));
		woodListStr.add(new woodElem("Oak, live", 62, 76, 1593));
		woodListStr.add(new woodElem("Oak, live", 64, 76, 1698));
		woodListStr.add(new woodElem("Oak, live", 66, 76, 1806));
		woodListStr.add(new woodElem("Oak, live", 68, 76, 1917));
		woodListStr.add(new woodElem("Oak, live", 70, 76, 2031));
		woodListStr.add(new woodElem("Oak, live", 72, 76, 2149));
		woodListStr.add(new woodElem("Oak, live", 74, 76, 2270));
		woodListStr.add(new woodElem("Oak, live", 76, 76, 2394));
		woodListStr.add(new woodElem("Oak, live", 78, 76, 2522));
		woodListStr.add(new woodElem("Oak, live", 80, 76, 2653));

		woodListStr.add(new woodElem("Oak, pin", 10, 64, 35));
		woodListStr.add(new woodElem("Oak, pin", 12, 64, 50));
		woodListStr.add(new woodElem("Oak, pin", 14, 64, 68));
		woodListStr.add(new woodElem("Oak, pin", 16, 64, 89));
		woodListStr.add(new woodElem("Oak, pin", 18, 64, 113));
		woodListStr.add(new woodElem("Oak, pin", 20, 64, 140));
		woodListStr.add(new woodElem("Oak, pin", 22, 64, 169));
		woodListStr.add(new woodElem("Oak, pin", 24, 64, 201));
		woodListStr.add(new woodElem("Oak, pin", 26, 64, 236));
		woodListStr.add(new woodElem("Oak, pin", 28, 64, 274));
		woodListStr.add(new woodElem("Oak, pin", 30, 64, 314));
		woodListStr.add(new woodElem("Oak, pin", 32, 64, 357));
		woodListStr.add(new woodElem("Oak, pin", 34, 64, 404));
		woodListStr.add(new woodElem("Oak, pin", 36, 64, 452));
		woodListStr.add(new woodElem("Oak, pin", 38, 64, 504));
		woodListStr.add(new woodElem("Oak, pin", 40, 64, 559));
		woodListStr.add(new woodElem("Oak, pin", 42, 64, 616));
		woodListStr.add(new woodElem("Oak, pin", 44, 64, 676));
		woodListStr.add(new woodElem("Oak, pin", 46, 64, 739));
		woodListStr.add(new woodElem("Oak, pin", 48, 64, 804));
		woodListStr.add(new woodElem("Oak, pin", 50, 64, 873));
		woodListStr.add(new woodElem("Oak, pin", 52, 64, 944));
		woodListStr.add(new woodElem("Oak, pin", 54, 64, 1018));
		woodListStr.add(new woodElem("Oak, pin", 56, 64, 1095));
		woodListStr.add(new woodElem("Oak, pin", 58, 64, 1174));
		woodListStr.add(new woodElem("Oak, pin", 60, 64, 1257));
		woodListStr.add(new woodElem("Oak, pin", 62, 64, 1342));
		woodListStr.add(new woodElem("Oak, pin", 64, 64, 1430));
		woodListStr.add(new woodElem("Oak, pin", 66, 64, 1521));
		woodListStr.add(new woodElem("Oak, pin", 68, 64, 1614));
		woodListStr.add(new woodElem("Oak, pin", 70, 64, 1710));
		woodListStr.add(new woodElem("Oak, pin", 72, 64, 1810));
		woodListStr.add(new woodElem("Oak, pin", 74, 64, 1911));
		woodListStr.add(new woodElem("Oak, pin", 76, 64, 2016));
		woodListStr.add(new woodElem("Oak, pin", 78, 64, 2124));
		woodListStr.add(new woodElem("Oak, pin", 80, 64, 2234));

		woodListStr.add(new woodElem("Oak, post", 10, 63, 34));
		woodListStr.add(new woodElem("Oak, post", 12, 63, 49));
		woodListStr.add(new woodElem("Oak, post", 14, 63, 67));
		woodListStr.add(new woodElem("Oak, post", 16, 63, 88));
		woodListStr.add(new woodElem("Oak, post", 18, 63, 111));
		woodListStr.add(new woodElem("Oak, post", 20, 63, 137));
		woodListStr.add(new woodElem("Oak, post", 22, 63, 166));
		woodListStr.add(new woodElem("Oak, post", 24, 63, 198));

	}

}
