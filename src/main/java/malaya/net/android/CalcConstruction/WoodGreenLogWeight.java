package malaya.net.android.CalcConstruction;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import java.util.ArrayList;

public class WoodGreenLogWeight extends BaseActivity implements View.OnClickListener  {

    int cur_wood_pos = -1;
    int wood_pos = 0;
    int cur_d_pos = -1;
    int d_pos = 0;
    String job = null;
    
	// One table row: species, log diameter, weight per cubic foot and weight of one foot of log
	private class woodElem {
		public woodElem(String _wood, int _diameter, double _w_cuft, double _w_lb_onefoot) {
			wood = _wood;
			diameter = _diameter;
			w_cuft = _w_cuft;
			w_lb_onefoot = _w_lb_onefoot;
		}
		String wood;
		int diameter;
		double w_cuft;
		double w_lb_onefoot;
	}

	Spinner spin;
	ArrayList<String> woodlist;
	ArrayAdapter<String> woodaa;
	ArrayList<woodElem> woodListStr;		
	Spinner dspin;
	ArrayList<String> diameterlist;
	ArrayAdapter<String> diameteraa;	
	
    Context context = null;

	EditText loglenfld;
	EditText oneftfld;
	EditText cflbfld;	

	void add2Array1(){
		
		woodListStr.add( 
				new woodElem("Alder, red", 10, 46., 25.) );
		woodListStr.add( 
				new woodElem("Alder, red", 12, 46., 36.) );
		woodListStr.add( 
				new woodElem("Alder, red", 14, 46., 49.) );
		woodListStr.add( 
				new woodElem("Alder, red", 16, 46., 64.) );
		woodListStr.add( 
				new woodElem("Alder, red", 18, 46., 81.) );
		woodListStr.add( 
				new woodElem("Alder, red", 20, 46., 100.) );
		woodListStr.add( 
				new woodElem("Alder, red", 22, 46., 121.) );
		woodListStr.add( 
				new woodElem("Alder, red", 24, 46., 145.) );
		woodListStr.add( 
				new woodElem("Alder, red", 26, 46., 170.) );
		woodListStr.add( 
				new woodElem("Alder, red", 28, 46., 197.) );
		woodListStr.add( 
				new woodElem("Alder, red", 30, 46., 226.) );
		woodListStr.add( 
				new woodElem("Alder, red", 32, 46., 257.) );
		woodListStr.add( 
				new woodElem("Alder, red", 34, 46., 290.) );
		woodListStr.add( 
				new woodElem("Alder, red", 36, 46., 325.) );
		woodListStr.add( 
				new woodElem("Alder, red", 38, 46., 362.) );
		woodListStr.add( 
				new woodElem("Alder, red", 40, 46., 401.) );
		woodListStr.add( 
				new woodElem("Alder, red", 42, 46., 443.) );
		woodListStr.add( 
				new woodElem("Alder, red", 44, 46., 486.) );
		woodListStr.add( 
				new woodElem("Alder, red", 46, 46., 531.) );
		woodListStr.add( 
				new woodElem("Alder, red", 48, 46., 578.) );
		woodListStr.add( 
				new woodElem("Alder, red", 50, 46., 627.) );
		woodListStr.add( 
				new woodElem("Alder, red", 52, 46., 678.) );
		woodListStr.add( 
				new woodElem("Alder, red", 54, 46., 732.) );
		woodListStr.add( 
				new woodElem("Alder, red", 56, 46., 787.) );
		woodListStr.add( 
				new woodElem("Alder, red", 58, 46., 844.) );
		woodListStr.add( 
				new woodElem("Alder, red", 60, 46., 903.) );
		woodListStr.add( 
				new woodElem("Alder, red", 62, 46., 964.) );
		woodListStr.add( 
				new woodElem("Alder, red", 64, 46., 1028.) );
		woodListStr.add( 
				new woodElem("Alder, red", 66, 46., 1093.) );
		woodListStr.add( 
				new woodElem("Alder, red", 68, 46., 1160.) );
		woodListStr.add( 
				new woodElem("Alder, red", 70, 46., 1229.) );
		woodListStr.add( 
				new woodElem("Alder, red", 72, 46., 1301.) );
		woodListStr.add( 
				new woodElem("Alder, red", 74, 46., 1374.) );
		woodListStr.add( 
				new woodElem("Alder, red", 76, 46., 1449.) );
		woodListStr.add( 
				new woodElem("Alder, red", 78, 46., 1526.) );
		woodListStr.add( 
				new woodElem("Alder, red", 80, 46., 1606.) );

		
		woodListStr.add( 
				new woodElem("Apple ", 10, 55., 30.) );
		woodListStr.add( 
				new woodElem("Apple ", 12, 55., 43.) );
		woodListStr.add( 
				new woodElem("Apple ", 14, 55., 59.) );
		woodListStr.add( 
				new woodElem("Apple ", 16, 55., 77.) );
		woodListStr.add( 
				new woodElem("Apple ", 18, 55., 97.) );
		woodListStr.add( 
				new woodElem("Apple ", 20, 55., 120.) );
		woodListStr.add( 
				new woodElem("Apple ", 22, 55., 145.) );
		woodListStr.add( 
				new woodElem("Apple ", 24, 55., 173.) );
		woodListStr.add( 
				new woodElem("Apple ", 26, 55., 203.) );
		woodListStr.add( 
				new woodElem("Apple ", 28, 55., 235.) );
		woodListStr.add( 
				new woodElem("Apple ", 30, 55., 270.) );
		woodListStr.add( 
				new woodElem("Apple ", 32, 55., 307.) );
		woodListStr.add( 
				new woodElem("Apple ", 34, 55., 347.) );
		woodListStr.add( 
				new woodElem("Apple ", 36, 55., 389.) );
		woodListStr.add( 
				new woodElem("Apple ", 38, 55., 433.) );
		woodListStr.add( 
				new woodElem("Apple ", 40, 55., 480.) );
		woodListStr.add( 
				new woodElem("Apple ", 42, 55., 529.) );
		woodListStr.add( 
				new woodElem("Apple ", 44, 55., 581.) );
		woodListStr.add( 
				new woodElem("Apple ", 46, 55., 635.) );
		woodListStr.add( 
				new woodElem("Apple ", 48, 55., 691.) );
		woodListStr.add( 
				new woodElem("Apple ", 50, 55., 750.) );
		woodListStr.add( 
				new woodElem("Apple ", 52, 55., 811.) );
		woodListStr.add( 
				new woodElem("Apple ", 54, 55., 875.) );
		woodListStr.add( 
				new woodElem("Apple ", 56, 55., 941.) );
		woodListStr.add( 
				new woodElem("Apple ", 58, 55., 1009.) );
		woodListStr.add( 
				new woodElem("Apple ", 60, 55., 1080.) );
		woodListStr.add( 
				new woodElem("Apple ", 62, 55., 1153.) );
		woodListStr.add( 
				new woodElem("Apple ", 64, 55., 1229.) );
		woodListStr.add( 
				new woodElem("Apple ", 66, 55., 1307.) );
		woodListStr.add( 
				new woodElem("Apple ", 68, 55., 1387.) );
		woodListStr.add( 
				new woodElem("Apple ", 70, 55., 1470.) );
		woodListStr.add( 
				new woodElem("Apple ", 72, 55., 1555.) );
		woodListStr.add( 
				new woodElem("Apple ", 74, 55., 1643.) );
		woodListStr.add( 
				new woodElem("Apple ", 76, 55., 1733.) );
		woodListStr.add( 
				new woodElem("Apple ", 78, 55., 1825.) );
		woodListStr.add( 
				new woodElem("Apple ", 80, 55., 1920.) );
		
		
		woodListStr.add( 
				new woodElem("Ash, green", 10, 47., 26.) );
		woodListStr.add( 
				new woodElem("Ash, green", 12, 47., 37.) );
		woodListStr.add( 
				new woodElem("Ash, green", 14, 47., 50.) );
		woodListStr.add( 
				new woodElem("Ash, green", 16, 47., 66.) );
		woodListStr.add( 
				new woodElem("Ash, green", 18, 47., 83.) );
		woodListStr.add( 
				new woodElem("Ash, green", 20, 47., 103.) );
		woodListStr.add( 
				new woodElem("Ash, green", 22, 47., 124.) );
		woodListStr.add( 
				new woodElem("Ash, green", 24, 47., 148.) );
		woodListStr.add( 
				new woodElem("Ash, green", 26, 47., 173.) );
		woodListStr.add( 
				new woodElem("Ash, green", 28, 47., 201.) );
		woodListStr.add( 
				new woodElem("Ash, green", 30, 47., 231.) );
		woodListStr.add( 
				new woodElem("Ash, green", 32, 47., 262.) );
		woodListStr.add( 
				new woodElem("Ash, green", 34, 47., 296.) );
		woodListStr.add( 
				new woodElem("Ash, green", 36, 47., 332.) );
		woodListStr.add( 
				new woodElem("Ash, green", 38, 47., 370.) );
		woodListStr.add( 
				new woodElem("Ash, green", 40, 47., 410.) );
		woodListStr.add( 
				new woodElem("Ash, green", 42, 47., 452.) );
		woodListStr.add( 
				new woodElem("Ash, green", 44, 47., 496.) );
		woodListStr.add( 
				new woodElem("Ash, green", 46, 47., 542.) );
		woodListStr.add( 
				new woodElem("Ash, green", 48, 47., 591.) );
		woodListStr.add( 
				new woodElem("Ash, green", 50, 47., 641.) );
		woodListStr.add( 
				new woodElem("Ash, green", 52, 47., 693.) );
		woodListStr.add( 
				new woodElem("Ash, green", 54, 47., 748.) );
		woodListStr.add( 
				new woodElem("Ash, green", 56, 47., 804.) );
		woodListStr.add( 
				new woodElem("Ash, green", 58, 47., 862.) );
		woodListStr.add( 
				new woodElem("Ash, green", 60, 47., 923.) );
		woodListStr.add( 
				new woodElem("Ash, green", 62, 47., 985.) );
		woodListStr.add( 
				new woodElem("Ash, green", 64, 47., 1050.) );
		woodListStr.add( 
				new woodElem("Ash, green", 66, 47., 1117.) );
		woodListStr.add( 
				new woodElem("Ash, green", 68, 47., 1185.) );
		woodListStr.add( 
				new woodElem("Ash, green", 70, 47., 1256.) );
		woodListStr.add( 
				new woodElem("Ash, green", 72, 47., 1329.) );
		woodListStr.add( 
				new woodElem("Ash, green", 74, 47., 1404.) );
		woodListStr.add( 
				new woodElem("Ash, green", 76, 47., 1481.) );
		woodListStr.add( 
				new woodElem("Ash, green", 78, 47., 1560.) );
		woodListStr.add( 
				new woodElem("Ash, green", 80, 47., 1641.) );
		

		woodListStr.add( 
				new woodElem("Ash, Oregon", 10, 48., 26.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 12, 48., 38.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 14, 48., 51.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 16, 48., 67.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 18, 48., 85.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 20, 48., 105.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 22, 48., 127.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 24, 48., 151.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 26, 48., 177.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 28, 48., 205.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 30, 48., 236.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 32, 48., 268.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 34, 48., 303.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 36, 48., 339.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 38, 48., 378.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 40, 48., 419.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 42, 48., 462.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 44, 48., 507.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 46, 48., 554.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 48, 48., 603.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 50, 48., 654.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 52, 48., 708.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 54, 48., 763.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 56, 48., 821.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 58, 48., 881.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 60, 48., 942.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 62, 48., 1006.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 64, 48., 1072.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 66, 48., 1140.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 68, 48., 1211.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 70, 48., 1283.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 72, 48., 1357.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 74, 48., 1434.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 76, 48., 1512.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 78, 48., 1593.) );
		woodListStr.add( 
				new woodElem("Ash, Oregon", 80, 48., 1676.) );
		
		
	}
	
	void add2Array2(){
		
		woodListStr.add( 
				new woodElem("Ash, white", 10, 48., 26.) );
		woodListStr.add( 
				new woodElem("Ash, white", 12, 48., 38.) );
		woodListStr.add( 
				new woodElem("Ash, white", 14, 48., 51.) );
		woodListStr.add( 
				new woodElem("Ash, white", 16, 48., 67.) );
		woodListStr.add( 
				new woodElem("Ash, white", 18, 48., 85.) );
		woodListStr.add( 
				new woodElem("Ash, white", 20, 48., 105.) );
		woodListStr.add( 
				new woodElem("Ash, white", 22, 48., 127.) );
		woodListStr.add( 
				new woodElem("Ash, white", 24, 48., 151.) );
		woodListStr.add( 
				new woodElem("Ash, white", 26, 48., 177.) );
		woodListStr.add( 
				new woodElem("Ash, white", 28, 48., 205.) );
		woodListStr.add( 
				new woodElem("Ash, white", 30, 48., 236.) );
		woodListStr.add( 
				new woodElem("Ash, white", 32, 48., 268.) );
		woodListStr.add( 
				new woodElem("Ash, white", 34, 48., 303.) );
		woodListStr.add( 
				new woodElem("Ash, white", 36, 48., 339.) );
		woodListStr.add( 
				new woodElem("Ash, white", 38, 48., 378.) );
		woodListStr.add( 
				new woodElem("Ash, white", 40, 48., 419.) );
		woodListStr.add( 
				new woodElem("Ash, white", 42, 48., 462.) );
		woodListStr.add( 
				new woodElem("Ash, white", 44, 48., 507.) );
		woodListStr.add( 
				new woodElem("Ash, white", 46, 48., 554.) );
		woodListStr.add( 
				new woodElem("Ash, white", 48, 48., 603.) );
		woodListStr.add( 
				new woodElem("Ash, white", 50, 48., 654.) );
		woodListStr.add( 
				new woodElem("Ash, white", 52, 48., 708.) );
		woodListStr.add( 
				new woodElem("Ash, white", 54, 48., 763.) );
		woodListStr.add( 
				new woodElem("Ash, white", 56, 48., 821.) );
		woodListStr.add( 
				new woodElem("Ash, white", 58, 48., 881.) );
		woodListStr.add( 
				new woodElem("Ash, white", 60, 48., 942.) );
		woodListStr.add( 
				new woodElem("Ash, white", 62, 48., 1006.) );
		woodListStr.add( 
				new woodElem("Ash, white", 64, 48., 1072.) );
		woodListStr.add( 
				new woodElem("Ash, white", 66, 48., 1140.) );
		woodListStr.add( 
				new woodElem("Ash, white", 68, 48., 1211.) );
		woodListStr.add( 
				new woodElem("Ash, white", 70, 48., 1283.) );
		woodListStr.add( 
				new woodElem("Ash, white", 72, 48., 1357.) );
		woodListStr.add( 
				new woodElem("Ash, white", 74, 48., 1434.) );
		woodListStr.add( 
				new woodElem("Ash, white", 76, 48., 1512.) );
		woodListStr.add( 
				new woodElem("Ash, white", 78, 48., 1593.) );
		woodListStr.add( 
				new woodElem("Ash, white", 80, 48., 1676.) );
		
		
		woodListStr.add( 
				new woodElem("Aspen, quaking", 10, 43., 23.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 12, 43., 34.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 14, 43., 46.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 16, 43., 60.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 18, 43., 76.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 20, 43., 94.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 22, 43., 114.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 24, 43., 135.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 26, 43., 159.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 28, 43., 184.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 30, 43., 211.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 32, 43., 240.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 34, 43., 271.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 36, 43., 304.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 38, 43., 339.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 40, 43., 375.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 42, 43., 414.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 44, 43., 454.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 46, 43., 496.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 48, 43., 540.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 50, 43., 586.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 52, 43., 634.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 54, 43., 684.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 56, 43., 735.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 58, 43., 789.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 60, 43., 844.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 62, 43., 902.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 64, 43., 961.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 66, 43., 1022.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 68, 43., 1084.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 70, 43., 1149.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 72, 43., 1216.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 74, 43., 1284.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 76, 43., 1355.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 78, 43., 1427.) );
		woodListStr.add( 
				new woodElem("Aspen, quaking", 80, 43., 1501.) );
		
		
	}	
	
}
