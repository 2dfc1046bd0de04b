package com.renvolin.admin.client.customchart.view;

import com.renvolin.admin.ContentChart;
import com.renvolin.admin.KeyValue;
import com.renvolin.admin.OrderedMap;
import com.renvolin.admin.client.GuiUtil;
import com.renvolin.admin.client.customchart.CategoryChartDataSet;
import com.renvolin.admin.client.customchart.PieChartDataSet;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.geom.Arc2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * 카테고리 데이터 셋을 파이 형태로 그리는 차트 뷰
 */
public class PieChartView extends CategoryChartView {

	/**
	 * 파이 주위에 레이블을 위해 남겨두는 여백
	 */
	protected Insets labelInsets = new Insets(50, 150, 50, 150);

	/**
	 * 파이 영역의 최소 치수
	 */
	protected Dimension minimumPieSize = new Dimension(50, 50);

	/**
	 * true이면 파이 차트는 가로 세로 화면 크기와 관계없이 완전히 둥근 모양을 가진다.
	 */
	protected boolean circularShapeEnabled = false;

	protected Rectangle pie_area;

	public PieChartView(ContentChart chartMetadata, PieChartDataSet dataSet) {
		super(chartMetadata, dataSet);
	}

	public boolean isCircularShapeEnbaled() {
		return circularShapeEnabled;
	}

	public void setCircularShapeEnabled(boolean circularShapeEnabled) {
		this.circularShapeEnabled = circularShapeEnabled;
	}

	/**
	 * A pie has no axes or grid, so the axis, tick and grid factories return null and the width
	 * calculations return 0.
	 */
	protected StepCalculator createYAxisStepCalculator() {
		return null;
	}

	protected Ticks createYAxisTicks() {
		return null;
	}

	protected Ticks createXAxisTicks() {
		return null;
	}

	protected int calculateYTicksMaxWidth() {
		return 0;
	}

	protected int calculateXTicksMaxWidth() {
		return 0;
	}

	protected int calculateYAxisLeftToChartAreaLeftWidth() {
		return 0;
	}

	/**
	 * 차트 영역의 하단 Y 좌표를 계산한다. 전체 높이에서 하단 인셋, 범례 높이, 세로 간격을 뺀 값이다.
	 * @return Y 좌표
	 */
	protected int createChartAreaEndY() {
		int compHeight = getChartHeight();
		int vGap = getVerticalGap();
		// Example: height 500, bottom inset 10, legend 40 and gap 5 give 445.
		int chartHeightWithoutXAxisLabel = compHeight - (insets.bottom + legend_height + vGap);
		return chartHeightWithoutXAxisLabel;
	}

	/**
	 * 범례 영역은 차트 영역 하단에서 세로 간격만큼 아래에서 시작한다.
	 * @return 범례 영역의 시작 Y 좌표
	 */
	protected int createLegendAreaStartY() {
		int vGap = getVerticalGap();
		return chart_area_end_y + vGap;
	}

	protected List getOperationList(Object key) {
		return dataSet.getSeriesOperationList(key);
	}

	protected Map getSeriesContext(Object key) {
		return dataSet.getSeriesContext(key);
	}

	protected GridGraphic createHorizontalGridGraphic() {
		return null;
	}

	protected GridGraphic createVerticalGridGraphic() {
		return null;
	}

	protected GridImageGraphic createGridImageGraphic() {
		return null;
	}

	protected void initXTickGraphicItems() {
	}

	protected Rectangle createChartArea() {
		int chartWidth = chart_area_end_x - chart_area_start_x;
		int chartHeight = chart_area_end_y - chart_area_start_y;
		Rectangle ca = new Rectangle(chart_area_start_x, chart_area_start_y, chartWidth, chartHeight);
		// pie_area is set here as a side effect, and createSeriesGraphic reads it.
		pie_area = createPieArea(ca);
		return ca;
	}

	/**
	 * 차트 영역을 기반으로 파이 영역을 계산한다. 장축 대 단축 비율은 최대 2:1로 제한되며, 원형 모양이
	 * 설정된 경우 짧은 쪽에 맞춘 정사각형 영역을 가운데에 배치한다.
	 * @param chartArea
	 * @return
	 */
	protected Rectangle createPieArea(Rectangle chartArea) {
		int availableWidth = chartArea.width;
		int availableHeight = chartArea.height;

		// maxPieX and maxPieY centre a pie of minimumPieSize. Taking the smaller of this and the
		// label inset keeps the pie from shrinking below that size. Example: width 300 gives
		// maxPieX = x+125, which is less than x+150, so the pie is 300-250 = 50 wide. Width 400
		// keeps x+150 and gives a pie 100 wide.
		int dw = availableWidth - minimumPieSize.width;
		int dh = availableHeight - minimumPieSize.height;

		int maxPieX = chartArea.x + dw / 2;
		int maxPieY = chartArea.y + dh / 2;

		// 레이블 공간을 남기되 파이가 최소 크기보다 작아지지 않도록 한다
		int leftLabelSpace = labelInsets.left;
		int topLabelSpace = labelInsets.top;
		int currPieX = chartArea.x + leftLabelSpace;
		int currPieY = chartArea.y + topLabelSpace;

		int pieX = Math.min(currPieX, maxPieX);
		int pieY = Math.min(currPieY, maxPieY);

		// Pie의 크기를 계산합니다.
		int spaceAbove = pieY - chartArea.y;
		int spaceLeft = pieX - chartArea.x;

		int pieWidth = chartArea.width - 2 * spaceLeft;
		int pieHeight = chartArea.height - 2 * spaceAbove;

		double widthHeightRatio = (double) pieWidth / pieHeight;
		if (pieWidth < pieHeight) {
			widthHeightRatio = 1 / widthHeightRatio;
		}
		// The long side is capped at twice the short side and the pie is re-centred. Example: a
		// 400x100 pie becomes 200 wide and pieX moves right by 100.
		if (widthHeightRatio > 2.0) {
			if (pieWidth > pieHeight) {
				int newPieWidth = 2 * pieHeight;
				int deltaShrink = pieWidth - newPieWidth;
				pieX += deltaShrink / 2;
				pieWidth = newPieWidth;
			} else {
				int newPieHeight = 2 * pieWidth;
				int deltaShrink = pieHeight - newPieHeight;
				pieY += deltaShrink / 2;
				pieHeight = newPieHeight;
			}
		}

		Rectangle pieArea;
		// This is a square of the shorter side, centred along the longer side.
		if (isCircularShapeEnbaled()) {
			int min = Math.min(pieWidth, pieHeight);
			if (pieWidth <= pieHeight) {
				int deltaHeight = pieHeight - pieWidth;
				int deltaYShifting = deltaHeight / 2;
				pieArea = new Rectangle(pieX, pieY + deltaYShifting, min, min);
			} else {
				int deltaWidth = pieWidth - pieHeight;
				int deltaXShifting = deltaWidth / 2;
				pieArea = new Rectangle(pieX + deltaXShifting, pieY, min, min);
			}
		} else {
			pieArea = new Rectangle(pieX, pieY, pieWidth, pieHeight);
		}

		return pieArea;
	}

	protected String createLegendTooltipText(int seriesIndex) {
		// Legend entries are categories, and their values come from series 0.
		CategoryChartDataSet dataSet = (CategoryChartDataSet) (getDataSet());
		String pieNameLabel = dataSet.getCategoryNameString(seriesIndex);
		Object pieValue = dataSet.getCategoryValue(0, seriesIndex);
		String valueStr = getString(pieValue, 2);
		return new StringBuffer().append(pieNameLabel).append(" (").append(valueStr).append(")").toString();
	}

	/**
	 * 각 카테고리 값을 전체 합계에 대한 비율에 따라 파이 조각으로 만들고, 각 조각에 연결선과 레이블을 붙인다.
	 * 다른 레이블과 겹치는 레이블은 그리지 않는다.
	 * @return
	 */
	protected SeriesGraphic createSeriesGraphic() {
		PieChartDataSet dataSet = (PieChartDataSet) getDataSet();
		int catCount = dataSet.getCategoryCount();
		int seriesCount = 1;

		OrderedMap visualMap = new OrderedMap();

		double total = 0.0;
		for (int category = 0; category < catCount; category++) {
			String catLabel = getLegendLabel(category); // key
			Object catValue = dataSet.getCategoryValue(0, category); // value

			KeyValue key = new KeyValue(catLabel, catValue);
			KeyValue value = new KeyValue(null, null);
			visualMap.put(key, value);

			// Every category value must be a Number; a null or non-numeric value fails this cast.
			double aValue = ((Number) catValue).doubleValue();
			total += aValue;
		}

		// A zero total would divide by zero below. Replacing it with 1 makes every percentage 0
		// when all values are zero, so no slice is created.
		if (total == 0.0) {
			total = 1;
		}

		FontMetrics pieFm = getFontMetrics(getTickFont());
		int labelHeight = pieFm.getHeight();

		int hGap = getHorizontalGap();
		getVerticalGap();

		// The connector and guide arc start 5 pixels outside the pie on every side, so pie_area
		// must already be set by createChartArea.
		int extension = 5;
		int ext_piex = pie_area.x - extension;
		int ext_piey = pie_area.y - extension;
		int ext_pie_width = pie_area.width + 2 * extension;
		int ext_pie_height = pie_area.height + 2 * extension;

		Vector pieGraphicItems = new Vector();
		Vector drawnLabelItems = new Vector();

		// 3.6 degrees per percent, e.g. 25% gives 90 degrees.
		double angle_per_unit_percent = (360.0 / 100.0);
		double lastAngle = 0.0;
		for (int i = 0; i < visualMap.size(); ++i) {
			dataSet.getCategoryName(i);
			KeyValue key = (KeyValue) visualMap.getKey(i);
			double aValue = ((Number) key.value).doubleValue();
			double percentValue = aValue / total * 100.0;
			String valuePercentStr = getString(new Double(percentValue), 2);

			// update visual map's value
			KeyValue value = (KeyValue) visualMap.getValue(i);
			value.key = valuePercentStr;
			double angle = percentValue * angle_per_unit_percent;
			value.value = new Double(angle);

			// Angle이 0이면 Pie를 그릴 필요가 없음
			if (angle != 0.0) {
				String pieNameLabel = (String) key.key;
				String piePercentLabel = valuePercentStr;
				Color pieBg = getColorForKey(i);
				Color borderColor = SystemColor.black;
				Color pieFg = SystemColor.black;

				// Arc2D measures angles counterclockwise from 3 o'clock, so both angles are
				// negated to lay slices out clockwise from 3 o'clock. lastAngle carries the
				// running total, e.g. 25% and 50% slices give starts of 0 and 90 degrees.
				double startAngle = lastAngle;
				double angleExtent = angle;
				// The last entry takes whatever is left up to 360, so rounding in earlier slices
				// cannot leave a gap or overlap. This happens only when that last entry has a
				// non-zero angle.
				if (i == visualMap.size() - 1) {
					// 소수점 반올림 오류를 방지하기 위해 0-360 범위내로 맨 마지막에서 Angle 조정;
					angleExtent = 360 - startAngle;
				}

				// GraphicItem Pie 생성
				Arc2D pie = new Arc2D.Double(pie_area.x, pie_area.y, pie_area.width, pie_area.height, -startAngle,
						-angleExtent, Arc2D.PIE);

				// 연결선 및 레이블에 사용되는 dummyArc를 사용함
				Rectangle bound = pie.getBounds();
				double chartCx = bound.getCenterX();
				double chartCy = bound.getCenterY();

				double halfExtent = angleExtent / 2;
				// This arc has zero extent at the slice's mid-angle, so its path is a single
				// radius from the centre to the 5-pixel-enlarged ellipse. The loop below keeps the
				// point of that path farthest from chartCenter as the outer end of the connector.
				Arc2D centerLineArc = new Arc2D.Double(ext_piex, ext_piey, ext_pie_width, ext_pie_height,
						-(startAngle + halfExtent), 0, Arc2D.PIE);
				PathIterator dummyPathIter = centerLineArc.getPathIterator(null);
				double maxDistanceFromChartCenter = 0.0;
				Point2D farthestPointFromCenter = null;
				double[] coords = new double[6];
				Point2D chartCenter = new Point2D.Double(chartCx, chartCy);
				while (!dummyPathIter.isDone()) {
					// Only the first point of each segment is read from coords.
					dummyPathIter.currentSegment(coords);
					dummyPathIter.next();
					Point2D aPoint = new Point2D.Double(coords[0], coords[1]);
					double distanceFromCenter = chartCenter.distance(aPoint);
					if (distanceFromCenter > maxDistanceFromChartCenter) {
						maxDistanceFromChartCenter = distanceFromCenter;
						farthestPointFromCenter = aPoint;
					}
				}

				// 이 파이에 대한 범례 아이템의 tooltiptext 지정
				String valueStr = getString(key.value, 2);
				String tooltip = new StringBuffer().append(pieNameLabel).append(" (").append(valueStr).append(") (")
						.append(piePercentLabel).append("%)").toString();

				// 이 파이에 해당하는 범례 아이템을 획득한다.
				GraphicItem legendItem = null;
				// Use this tooltip for legend item
				if (legend_graphic != null && legend_graphic.getLegendItems() != null) {
					Vector legends = legend_graphic.getLegendItems();
					// Legend items are indexed by category, so the list needs an entry for every
					// category up to i.
					GraphicItem gi = (GraphicItem) legends.get(i);
					legendItem = gi;
				}
				if (legendItem != null) {
					legendItem.setTooltipText(tooltip);
				}

				// String used in pie label
				String pieDisplayLabel = new StringBuffer().append(pieNameLabel).append(" (").append(piePercentLabel)
						.append("%)").toString();
				int labelWidth = pieFm.stringWidth(pieDisplayLabel) + 2 * hGap;

				Rectangle2D pieBbox = pie.getBounds2D();
				double pieCx = pieBbox.getCenterX();
				Line2D line1 = new Line2D.Double(chartCenter, farthestPointFromCenter);

				Line2D line2 = null;
				double labelx = 0.0;
				int dispLabelAvailableWidth = labelWidth;

				// pie 조각의 중심이 수평으로 차트 중심보다 오른쪽에 있는지 왼쪽(또는 정확히 중앙)에 있는지에 따라
				// 레이블을 배치하는 방향을 정한다.
				// 차트 영역을 벗어나는 레이블은 잘라낸다.

				String truncatedLabel = pieDisplayLabel;
				double labely = 0.0;
				if (pieCx > chartCx) {
					// pie is to the right of the chart center
					// right-layouted
					line2 = new Line2D.Double(line1.getX2(), line1.getY2(), line1.getX2() + legendToLegendSpace,
							line1.getY2());
					labelx = line2.getX2() + hGap;

					int labelEndX = (int) (labelx) + labelWidth;
					if (labelEndX > chart_area_end_x) {
						dispLabelAvailableWidth = (int) ((chart_area_end_x) - labelx - hGap);
						truncatedLabel = GuiUtil.truncateString(truncatedLabel, dispLabelAvailableWidth, pieFm, 1);
					}
				} else {
					// pie is to the left of the chart center
					// left-layouted
					line2 = new Line2D.Double(line1.getX2(), line1.getY2(), line1.getX2() - legendToLegendSpace,
							line1.getY2());
					labelx = line2.getX2() - (labelWidth + hGap);
					// The label is moved to start hGap inside the chart area and truncated to the
					// room left before the connector.
					if (labelx < chart_area_start_x) {
						dispLabelAvailableWidth = (int) (line1.getX2() - legendToLegendSpace) - chart_area_start_x - hGap;
						labelx = chart_area_start_x + hGap;
						truncatedLabel = GuiUtil.truncateString(truncatedLabel, dispLabelAvailableWidth, pieFm, 1);
					}
				}
				pieDisplayLabel = truncatedLabel;
				// From here the label bound is the text width alone, without the 2*hGap padding
				// added above.
				labelWidth = pieFm.stringWidth(truncatedLabel);
				// The label is vertically centred on the outer end of the connector.
				labely = (line2.getY2() - (labelHeight / 2));

				// pie 레이블의 경계 사각형을 계산한다.
				Rectangle dispLabelBound = new Rectangle((int) labelx, (int) labely, labelWidth, labelHeight);

				// 이전에 작성된 레이블이 이미 여기에 그려졌는지 결정한다.
				// 만약 이러한 경우라면, 중복을 피하기 위해 이 레이블의 그리기를 생략한다.
				Rectangle[] overlappedLabelBbox = getOverlappedLabelBboxIf(drawnLabelItems, dispLabelBound,
						pieDisplayLabel);
				boolean willDrawLabel = true;
				if (overlappedLabelBbox != null && overlappedLabelBbox.length > 0) {
					// 이전에 생성된 pie-label과 겹치므로 이 레이블은 그리지 않는다.
					willDrawLabel = false;
				}

				GeneralPath connector = new GeneralPath();
				connector.append(line1, true);
				connector.append(line2, true);
				PieGraphicItem aPieItem = new PieGraphicItem(pie, connector, pieBg, borderColor, pieFg,
						pieDisplayLabel, dispLabelBound, pieFm, hGap, is3D, willDrawLabel, centerLineArc, tooltip);
				pieGraphicItems.add(aPieItem);
				if (willDrawLabel) {
					drawnLabelItems.add(aPieItem);
				}

				// 다음 조각의 시작 각도
				lastAngle = startAngle + angleExtent;
			}
		}

		// Seriesgraphic 생성
		SeriesGraphic sg = new SeriesGraphic(pieGraphicItems);
		return sg;
	}

	protected boolean isUsedBbox(Rectangle bbox, ArrayList usedBboxes) {
		for (int i = 0; usedBboxes != null && i < usedBboxes.size(); i++) {
			Rectangle abox = (Rectangle) usedBboxes.get(i);
			// Boxes match by identity, not by equal coordinates. A null list gives false.
			if (bbox == abox) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns an empty array, never null, when nothing intersects.
	 */
	protected Rectangle[] getOverlappedLabelBboxIf(Vector pieGraphicItems, Rectangle currLabelBbox, String currLabel) {
		ArrayList bboxes = new ArrayList();
		for (int i = 0; i < pieGraphicItems.size(); i++) {
			PieGraphicItem aItem = (PieGraphicItem) pieGraphicItems.get(i);
			Rectangle aItemLabelBbox = aItem.getDispLabelBound();
			boolean intersects = currLabelBbox.intersects(aItemLabelBbox);
			if (intersects) {
				bboxes.add(aItemLabelBbox);
			}
		}
		Rectangle[] boxes = new Rectangle[bboxes.size()];
		for (int i = 0; i < bboxes.size(); i++) {
			boxes[i] = (Rectangle) bboxes.get(i);
		}
		return boxes;
	}

}
