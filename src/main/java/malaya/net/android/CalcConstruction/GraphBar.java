/*
 * Builds a bar chart view from up to three formulas stored under the "KALYANI_GRAPH" preferences.
 * createDataset samples each non-empty formula from x min to x max in steps of the stored
 * interval. It substitutes each x into the formula text, evaluates it with Parser, and adds one
 * series per formula. It records in static flags which formulas evaluated without error.
 * createChart then reads those flags to colour the series, so the dataset must be built before the
 * chart, as the constructor does by nesting the calls.
 */
package malaya.net.android.CalcConstruction;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.widget.Toast;

import org.afree.chart.AFreeChart;
import org.afree.chart.ChartFactory;
import org.afree.chart.plot.CategoryPlot;
import org.afree.chart.plot.PlotOrientation;
import org.afree.chart.renderer.category.CategoryItemRenderer;
import org.afree.data.category.CategoryDataset;
import org.afree.data.category.DefaultCategoryDataset;
import org.afree.graphics.SolidColor;

//
// Class responsible for rendering the bar chart.
//

public class GraphBar extends GraphDemoView 
{
	// Constructor with the chart being passed through the dataset.
    public GraphBar(Context context) 
    {
        super(context);
        // createDataset runs first because it sets the static flags that createChart reads.
        setChart(createChart(createDataset(context)));
    }
    
	/**
	 * set0, set1 and set2 mark which of formulas 1 to 3 finished without an error. They are
	 * static, so every instance shares them.
	 */
	static boolean set0=false;
	static boolean set1=false;
	static boolean set2=false;
	/**
	 * errprint limits a dataset build to a single syntax-error toast across all three formulas.
	 */
	static boolean errprint=true;

    // Read the saved formulas and x range from the preferences and
    // evaluate each formula over that range into the dataset.
    private static CategoryDataset createDataset(Context context) 
    {
		SharedPreferences settings = context.getSharedPreferences("KALYANI_GRAPH",Context.MODE_PRIVATE);
		String formula1_str = settings.getString("GRAPH_FORMULA1",null);
		String formula2_str = settings.getString("GRAPH_FORMULA2",null);
		String formula3_str = settings.getString("GRAPH_FORMULA3",null);
		// Missing keys fall back to x from 0.1 to 10.0 in steps of 0.5; blank stored strings get
		// the same defaults below.
		String xmin_str = settings.getString("GRAPH_XMIN","0.1");
		String xmax_str = settings.getString("GRAPH_XMAX","10.0");
		String intvl_str = settings.getString("GRAPH_XINTVL","0.5");
    	
		float min, max, intvl;
		boolean error;

		DefaultCategoryDataset dataset = new DefaultCategoryDataset();  

		try
		{
			// Non-numeric text shows a toast and returns an empty dataset.
			min = xmin_str.equals("") ? 0.1f : Float.valueOf(xmin_str);
			max = xmax_str.equals("") ? 10.0f : Float.valueOf(xmax_str);
			intvl = intvl_str.equals("") ? 0.5f : Float.valueOf(intvl_str);
		}
		catch (NumberFormatException e)
		{
			Toast.makeText(context,"ERROR: X values must be numbers.", Toast.LENGTH_SHORT).show();
			return dataset;
		}

		set0=false;
		set1=false;
		set2=false;
		errprint=true;
		
		// A zero or negative step would never carry i past max, so the build stops here.
		if (intvl <= 0)
		{
			Toast.makeText(context,"ERROR: Interval must be greater than zero.", Toast.LENGTH_SHORT).show();
			return dataset;
		}
		
		if (formula1_str != null && !formula1_str.equals(""))
		{
			error=false;
			
			// With the defaults, x runs 0.1, 0.6, and so on up to 9.6, which is 20 points. Each
			// category label is String.valueOf of the accumulated float, so any rounding in the
			// sums shows in the label. If min exceeds max, no points are added but set0 still
			// becomes true.
			for (float i = min ; i <= max ; i+=intvl)
			{
				String instr;
				try
				{
					// Replaces only an x with no letter on either side, wrapping the value in
					// parentheses. At x=0.6, "2*x+1" becomes "2*(0.6)+1", while the x in "exp"
					// stays untouched. The parentheses keep a negative x intact under operator
					// precedence.
					instr = formula1_str.replaceAll("(?<![A-Za-z])x(?![A-Za-z])","(" + String.valueOf(i) + ")");
					Parser xp = new Parser();
		        	String result = xp.parse(instr);
		        	// Parser reports failures in its returned text, and a result that is not
		        	// numeric makes Double.valueOf throw into the catch below.
		        	if (result.contains("Error"))
		        	{
			        	if (errprint)
			        	{
				    		Toast.makeText(context,"ERROR: Syntax error. "+result, Toast.LENGTH_SHORT).show();
				    		errprint=false;
			        	}
			        	error=true;		        			
		        	}
		        	else
		        	{
		        		// The series key carries the formula text, and the x label is the
		        		// category, so each formula becomes one set of bars.
		        		dataset.addValue(Double.valueOf(result), "f1(x)="+formula1_str, String.valueOf(i));
		        	}
				}
				catch (Exception e)
				{    
		        	if (errprint)
		        	{
			    		Toast.makeText(context,"ERROR: Syntax error. "+e.getMessage(), Toast.LENGTH_SHORT).show();
			    		errprint=false;
		        	}
		        	error=true;		        			
				}
				// The first failure stops this formula. Points added before it stay in the
				// dataset, but the formula's flag stays false.
				if (error)
				{
					break;
				}
			}
			if (!error)
			{
				set0=true;
			}
		}

		if (formula2_str != null && !formula2_str.equals(""))
		{
			error=false;

			for (float i = min ; i <= max ; i+=intvl)
			{
				String instr;
				try
				{
					instr = formula2_str.replaceAll("(?<![A-Za-z])x(?![A-Za-z])","(" + String.valueOf(i) + ")");
					Parser xp = new Parser();
		        	String result = xp.parse(instr);
		        	if (result.contains("Error"))
		        	{
			        	if (errprint)
			        	{
				    		Toast.makeText(context,"ERROR: Syntax error. "+result, Toast.LENGTH_SHORT).show();
				    		errprint=false;
			        	}
			        	error=true;		        			
		        	}
		        	else
		        	{
		        		// Same sampling as formula 1, for the f2 series.
		        		dataset.addValue(Double.valueOf(result), "f2(x)="+formula2_str, String.valueOf(i));
		        	}
				}
				catch (Exception e)
				{    
		        	if (errprint)
		        	{
			    		Toast.makeText(context,"ERROR: Syntax error. "+e.getMessage(), Toast.LENGTH_SHORT).show();
			    		errprint=false;
		        	}
		        	error=true;		        			
				}
				if (error)
				{
					break;
				}
			}
			if (!error)
			{
				set1=true;
			}
		}

		if (formula3_str != null && !formula3_str.equals(""))
		{
			error=false;

			for (float i = min ; i <= max ; i+=intvl)
			{
				String instr;
				try
				{
					instr = formula3_str.replaceAll("(?<![A-Za-z])x(?![A-Za-z])","(" + String.valueOf(i) + ")");
					Parser xp = new Parser();
		        	String result = xp.parse(instr);
		        	if (result.contains("Error"))
		        	{
			        	if (errprint)
			        	{
				    		Toast.makeText(context,"ERROR: Syntax error. "+result, Toast.LENGTH_SHORT).show();
				    		errprint=false;
			        	}
			        	error=true;		        			
		        	}
		        	else
		        	{
		        		// Same sampling again, for the f3 series.
		        		dataset.addValue(Double.valueOf(result), "f3(x)="+formula3_str, String.valueOf(i));
		        	}
				}
				catch (Exception e)
				{    
		        	if (errprint)
		        	{
			    		Toast.makeText(context,"ERROR: Syntax error. "+e.getMessage(), Toast.LENGTH_SHORT).show();
			    		errprint=false;
		        	}
		        	error=true;		        			
				}
				if (error)
				{
					break;
				}
			}
			if (!error)
			{
				set2=true;
			}
		}
		
        return dataset;
    }
      
    private static AFreeChart createChart(CategoryDataset dataset) 
    {
    	
        AFreeChart chart = ChartFactory.createBarChart(
        		"Bar Chart",  // chart title
                "X value",        // domain axis label
                "Y value",           // range axis label
                dataset,          // data
                PlotOrientation.VERTICAL, // the plot orientation
                true,             // legend
                true,             // tooltips
                false             // urls
        );

        chart.setBackgroundPaintType(new SolidColor(Color.WHITE));
        CategoryPlot plot = (CategoryPlot)chart.getPlot();
        CategoryItemRenderer renderer = plot.getRenderer();
        
        // Series indices follow the order in which series were added, so colours go by the flags:
        // f1 green, f2 blue, f3 red. If only f1 and f3 succeeded, f3 sits at index 1 and gets red
        // there.
        if (set0)
        {
            renderer.setSeriesPaintType(0, new SolidColor(Color.GREEN));
            if (set1)
            {
	            renderer.setSeriesPaintType(1, new SolidColor(Color.BLUE));
	            if (set2)
	                renderer.setSeriesPaintType(2, new SolidColor(Color.RED));
            }
            else if (set2)
                renderer.setSeriesPaintType(1, new SolidColor(Color.RED));
        }
        else if (set1)
        {
            renderer.setSeriesPaintType(0, new SolidColor(Color.BLUE));
            if (set2)
                renderer.setSeriesPaintType(1, new SolidColor(Color.RED));
        }
        else if (set2)
        {
            renderer.setSeriesPaintType(0, new SolidColor(Color.RED));
        }
        
        // Strokes are set for indices 0 to 2 whether or not those series exist.
        plot.getRenderer().setSeriesStroke(0, 3f);
        plot.getRenderer().setSeriesStroke(1, 3f);
        plot.getRenderer().setSeriesStroke(2, 3f);
        plot.setNoDataMessage("No data available");
        plot.setDomainCrosshairVisible(true);
        plot.setRangeCrosshairVisible(true);
        plot.setRangeCrosshairLockedOnData(true);
        plot.setRangeZeroBaselineVisible(true);
        plot.setOutlineStroke(2);
        // This later call replaces the white background set above, so the chart background ends up
        // yellow.
        chart.setBackgroundPaintType(new SolidColor(Color.YELLOW));
        chart.setBorderStroke(3);
        return chart;        
    }
}
