package com.renvolin.admin.client.customchart.view;

import com.renvolin.admin.client.customchart.XYValue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * XYPlot에서 데이터 포인트인 GraphicItem을 표시하는 컴포넌트이다.<br>
 * 심볼 이미지가 주어지면 포인트를 이미지로 표시할 수도 있다.<br>
 * 
 */
public class PointGraphic extends GraphicItem
{
  /** Image의 symbol width */
  protected int symbolWidth = 6;
  /** Image의 symbol height */
  protected int symbolHeight = 6;
  /** 표시할 포인트 */
  protected Point2D pixelPoint;
  /** 데이터의 값을 표현하는 포인트 */
  protected XYValue valuePoint;
  /** 이미지에 대한 foreground */
  protected Color foreground;
  /** 이미지에 대한 stroke */
  protected Stroke stroke;
  /** 이미지가 표시될 영역 */
  protected Rectangle bbox;
  /** 이미지 포인터 (Optional) */
  protected Image symbol;

  /**
   * 생성자
   */
  public PointGraphic()
  {
  }

  /**
   * 생성자
   * 
   * @param pixelPoint
   * @param valuePoint
   * @param foreground
   * @param stroke
   * @param symbol
   * @param symbolSize
   * @param tooltip
   */
  public PointGraphic( Point2D pixelPoint, XYValue valuePoint, Color foreground, Stroke stroke, Image symbol, Dimension symbolSize, String tooltip )
  {
    this.pixelPoint = pixelPoint;
    this.valuePoint = valuePoint;
    this.foreground = foreground;
    this.stroke = stroke;
    this.symbol = symbol;
    // symbolSize must be non-null. It replaces the 6x6 default that is used when no image is
    // given.
    this.symbolWidth = symbolSize.width;
    this.symbolHeight = symbolSize.height;
    this.tooltipText = tooltip; 
    // bbox is derived from pixelPoint and the symbol size. setPixelPoint and setSymbol do not call
    // resetBbox, so canSelect and fill(bbox) keep the old box until transform or resetBbox runs.
    resetBbox();
  }

  /**
   * symbol width, height, pixelPoint를 이용하여 bbox를 재설정한다.<br>
   */
  protected void resetBbox()
  {
    // With no point, bbox is left as it was and may be null, which makes canSelect return false.
    if ( pixelPoint == null ) { return; }
    double x = pixelPoint.getX();
    double y = pixelPoint.getY();
    double nx = 0;
    double ny = 0;
    double w = 0;
    double h = 0;
    if ( symbol != null )
    {
      // The size is read with no observer, so it is -1 until the image has loaded.
      w = symbol.getWidth(null);
      h = symbol.getHeight(null);
    }
    else
    {
      w = symbolWidth;
      h = symbolHeight;
    }
    // The box is centred on the point, e.g. (100,50) with 6x6 gives (97,47,6,6). The int casts
    // truncate toward zero.
    nx = x - w / 2;
    ny = y - h / 2;
    bbox = new Rectangle( (int)nx, (int)ny, (int)w, (int)h );
  }

  /*
   * (non-Javadoc)
   * @see com.renvolin.admin.client.customchart.view.GraphicItem#canSelect(java.awt.Point)
   */
  public boolean canSelect( Point mousePoint )
  {
    if ( bbox != null && bbox.contains( mousePoint ) ) { return true; }
    return false;
  }

  /*
   * (non-Javadoc)
   * @see com.renvolin.admin.client.customchart.view.GraphicItem#clean()
   */
  public void clean()
  {
  }

  // getters && setters.
  public Point2D getPixelPoint()
  {
    return pixelPoint;
  }

  public void setPixelPoint( Point2D pixelPoint )
  {
    this.pixelPoint = pixelPoint;
  }

  public XYValue getValuePoint()
  {
    return valuePoint;
  }

  public void setValuePoint( XYValue valuePoint )
  {
    this.valuePoint = valuePoint;
  }

  public Color getForeground()
  {
    return foreground;
  }

  public void setForeground( Color foreground )
  {
    this.foreground = foreground;
  }

  public Stroke getStroke()
  {
    return stroke;
  }

  public void setStroke( Stroke stroke )
  {
    this.stroke = stroke;
  }

  public Image getSymbol()
  {
    return symbol;
  }

  public void setSymbol( Image symbol )
  {
    this.symbol = symbol;
  }

  /**
   * chartArea, dragArea, scaleX, scaleY 값에 따라 그려질 포인트를 변환한다.<br>
   * 
   * @param chartArea
   * @param dragArea
   * @param scaleX
   * @param scaleY
   */
  public void transform( Rectangle2D chartArea, Rectangle2D dragArea, double scaleX, double scaleY )
  {
    if ( pixelPoint == null ) { return; }
    double dx = dragArea.getX();
    double dy = dragArea.getY();
    double cx = chartArea.getX();
    double cy = chartArea.getY();
    double px = pixelPoint.getX();
    double py = pixelPoint.getY();
    // The drag area's origin is mapped onto the chart area's origin and scaled. Example: drag x
    // 200, chart x 50, scaleX 2 and px 210 give 50 + 10*2 = 70.
    double npx = cx + ( px - dx ) * scaleX;
    double npy = cy + ( py - dy ) * scaleY;
    pixelPoint = new Point2D.Double( npx, npy );
    // bbox must follow the moved point, or hit-testing would use the old position.
    resetBbox();
  }

  /*
   * (non-Javadoc)
   * @see com.renvolin.admin.client.customchart.view.GraphicItem#draw(java.awt.Graphics2D)
   */
  public void draw( Graphics2D g )
  {
    if ( pixelPoint == null ) { return; }
    Color orgColor = g.getColor();
    Stroke orgStroke = g.getStroke();
    Font orgFont = g.getFont();
    double x = pixelPoint.getX();
    double y = pixelPoint.getY();
    g.setColor( getForeground() );
    if ( stroke != null )
    {
      g.setStroke( stroke );
    }
    if ( symbol != null )
    {
      // 이미지가 null이 아니면 중심점이 pixelPoint 위치에 오도록 이동시켜서 그린다.
      double nx = x - ( symbol.getWidth(null) / 2 );
      double ny = y - ( symbol.getHeight(null) / 2 );
      g.drawImage( symbol, (int)nx, (int)ny, null );
    }
    else
    {
      // Without an image, the point is drawn as the filled bbox in the foreground colour.
      g.fill( bbox );
    }
    g.setFont( orgFont );
    g.setColor( orgColor );
    g.setStroke( orgStroke );
  }

}
