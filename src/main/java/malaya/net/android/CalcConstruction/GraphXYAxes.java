package malaya.net.android.CalcConstruction;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

//
// To draw a graph after producing the formulas in the calculator and after pressing
// the graph button.

public class GraphXYAxes extends Activity 
{
	//Call the create method and generate the graph based on the
	// chart field extracted from the intent extras.
	@Override
    public void onCreate(Bundle savedInstanceState) 
    {
		super.onCreate(savedInstanceState);

		String type = getIntent().getExtras().getString("GRAPH_TYPE");
		
		if (type.equals("XYChart"))
		{
			GraphXYAxesView mView = new GraphXYAxesView(this);
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(mView);			
		}
		else
		{
			GraphBar mView = new GraphBar(this);
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(mView);						
		}
    }
}
