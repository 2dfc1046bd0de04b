package com.renvolin.util;

/**
* When initialized with Properties, PropertySubstitution parses a String
* and replaces the delimited property references with actual
* property values.
*
*/
public class PropertySubstitution {

  private static final String LOG_TAG = "PropertySubstitution";

  private static final String PROPERTY_BEGIN_TOKEN = "${";
  private static final String PROPERTY_END_TOKEN = "}";

  private java.util.Properties _props;
  private String _beginToken;
  private String _endToken;

  //----------------------------------------------------------------------------------------------

  /**
  * Constructs a PropertySubstitution using the default "${" and "}" tokens.
  *
  * @param props the properties used for substitution.
  *
  */
  public PropertySubstitution( java.util.Properties props ) {

    _props = props;
    _beginToken = PROPERTY_BEGIN_TOKEN;
    _endToken = PROPERTY_END_TOKEN;
  }
  
  /**
  * Constructs a PropertySubstitution.
  *
  * @param props the properties used for substitution.
  * @param beginToken marks the begin token for property substitution.
  * @param endToken marks the end token for property substitution.
  *
  */
  public PropertySubstitution( java.util.Properties props, String beginToken, String endToken ) {

    _props = props;
    _beginToken = beginToken;
    _endToken = endToken;
  }

  //----------------------------------------------------------------------------------------------

  /**
   * Performs any and all property substitution operations on the value.
   *
   * @param value the string that may need to be transformed.
   *
   * @return the transformed value where all strings delimited by the begin and end tokens
   * have been replaced with property values; missing properties are replaced with an empty string.
   */
   public String performPropertySubstitution( String value ) {

    String property = null;
    int index = 0;

    // The loop ends when no further token is found. continue jumps to the while test.
    do {
      property = parseProperty( value, index );
      if (property == null)
        continue;

      // Strips the tokens: "${a}" yields the name "a".
      String propertyName = property.substring( _beginToken.length(), 
        property.length() - _endToken.length() );

      // indexOf finds the occurrence of this token text at or after index, which is the one rewritten.
      int begin = value.indexOf( property, index );
      if( begin == -1 )    
        continue;

      String propertyValue = _props.getProperty( propertyName, "" );
      // Resuming after the inserted value keeps its text from being expanded again: "x${a}y" with
      // a="12" resumes at index 3.
      value = value.substring( 0, begin ) + propertyValue + value.substring( begin + property.length() );

      // update index to reflect new position of next property
      index = begin + propertyValue.length();
    } while( property != null );

    return value;    
  }

  /**
   * Determines if the following String needs property substitution.
   * @param value the string token.
   * @return true if there are tokens that need substitution; otherwise false.
   */
  public boolean needsPropertySubstitution( String value ) {

    String property = parseProperty( value, 0 );
    return property != null;
  }

  //----------------------------------------------------------------------------------------------

  /**
   * Helper method for parsing property token in the string.
   *  
   * @param value the string token to parse.
   * @param start the index position to start. 
   *
   * @return the property token found in the string. Null if no token is found.
  */
  private String parseProperty( String value, int start ) {

      // A token is found only when the first begin token at or after start is followed by an
      // end token. The end search starts after the begin token.
      int begin = value.indexOf( _beginToken, start );
      int end = value.indexOf( _endToken, begin + _beginToken.length() );

      if( begin != -1 && end != -1 && begin < end )
        return value.substring( begin, end + _endToken.length() );
      else
        return null;
  }

  /**
   * Helper method for replacing the property token found in a given string.
   *
   * @param str the string to perform replace operation on.
   * @param value the property token that will be replaced.
   * @param newValue the value that will replace the property token
   *
  */
  private String replace( String str, String value, String newValue ) {

    // Only the first occurrence of the token is replaced.
    int begin = str.indexOf( value );
    if( begin != -1 ) {
      int end = begin + value.length() - 1;
      str = new StringBuffer( str.substring( 0, begin ) ).append( newValue ).append( str.substring( end + 1 ) ).toString();
    }
    return str;
  }
}
