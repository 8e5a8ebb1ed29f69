package malaya.net.android.CalcConstruction;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

import org.afree.chart.AFreeChart;

/**
 * The view that shows one chart over its whole area: GraphXYAxesView and GraphBar, and the time
 * tracker's report graphs, build their chart and hand it over with setChart.
 */
public class GraphDemoView extends View {
	private AFreeChart chart;

	public GraphDemoView(Context context) {
		super(context);
	}

	public void setChart(AFreeChart chart) {
		this.chart = chart;
		invalidate();
	}

	public AFreeChart getChart() {
		return chart;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (chart != null)
			chart.draw(canvas, new RectF(0, 0, getWidth(), getHeight()));
	}
}
