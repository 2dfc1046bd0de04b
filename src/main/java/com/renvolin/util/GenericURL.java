package com.renvolin.util;

import java.net.MalformedURLException;

public class GenericURL
{

  private String _protocol;
  private String _host;
  private String _port;
  private String _path;

  private static final String SCHEME_SEPARATOR = "://";


  public GenericURL(String url)
  throws MalformedURLException
  {
    url = url.trim();
    int index = url.indexOf(SCHEME_SEPARATOR);

    if (index == -1)
      throw new MalformedURLException("Must have protocol, host, and port url: " + url);

    _protocol = url.substring(0, index);

    String remainder = url.substring(index + SCHEME_SEPARATOR.length(), url.length());

    String hostAndPort = null;

    if (remainder.length() > 0) {

      int pathIndex = remainder.indexOf("/");

      if (pathIndex == -1) {
        hostAndPort = remainder;
      }
      else {
        hostAndPort = remainder.substring(0, pathIndex);
      }

      index = hostAndPort.indexOf(":");

      if (index == -1) {
        _host = hostAndPort;
        _port = "80";
      }
      else {
        _host = hostAndPort.substring(0, index);
        _port = hostAndPort.substring(index + 1, hostAndPort.length());
      }

      int queryIndex = remainder.indexOf('?');

      if (queryIndex != -1) {
        remainder = remainder.substring(0, queryIndex);
      }

      // pathIndex was found before the query was cut; with a '?' ahead of the first '/', as in
      // "h?q=/x", the cut leaves remainder shorter than pathIndex and the path becomes "".
      if (pathIndex != -1 && pathIndex < remainder.length()) {
        _path = remainder.substring(pathIndex, remainder.length());
      }
      else {
        _path = "";
      }
    } else {
      throw new MalformedURLException("Must have protocol, host, and port url: " + url);
    }
  }

  public String getProtocol()
  {
    return _protocol;
  }

  public String getHost()
  {
    return _host;
  }

  public String getPort()
  {
    return _port;
  }

  public String getPath()
  {
    return _path;
  }


}
