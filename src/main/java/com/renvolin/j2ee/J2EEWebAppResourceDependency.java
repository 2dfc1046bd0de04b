/*
 * Records that one resource description refers to another resource by relative name and file name,
 * and which description was later found to satisfy it. The dependent side is fixed at
 * construction; the resolving side can be set once only, a second setResolvingResourceDescription
 * throws IllegalStateException, and isResolved just tests whether it is set.
 */
package com.renvolin.j2ee;

import com.renvolin.model.J2EEWebAppResourceDependencyIF;
import com.renvolin.model.J2EEWebAppResourceDescriptionIF;
import com.renvolin.util.ClassRecorder;

public class J2EEWebAppResourceDependency implements J2EEWebAppResourceDependencyIF
{
  private String _fileName;
  private String _resourceRelativeName;

  private J2EEWebAppResourceDescription _dependentResourceDescription;
  private J2EEWebAppResourceDescription _resolvingResourceDescription;

  public J2EEWebAppResourceDependency(String fileName, String resourceRelativeName, J2EEWebAppResourceDescription dependentResourceDescription)
  {
    _fileName = fileName;
    _resourceRelativeName = resourceRelativeName;
    _dependentResourceDescription = dependentResourceDescription;
    // Recorded once at construction, so it uses the dependent description's signature as it is at
    // that moment.
    ClassRecorder.getInstance().recordClass(this.getClass().getName(), getSignature());
  }

  public String getSignature()
  {
    String signature = (new StringBuffer().append(_fileName).append(_resourceRelativeName).toString());
    // A null dependent description is allowed and only drops its part from the signature.
    if(_dependentResourceDescription != null)
      signature = new StringBuffer().append(signature).append(_dependentResourceDescription.getSignature()).toString();
    return signature;
  }

  public String getResourceRelativeName()
  {
    return _resourceRelativeName;
  }

  public String getFileName()
  {
    return _fileName;
  }

  public J2EEWebAppResourceDescriptionIF getDependentResourceDescription()
  {
    return _dependentResourceDescription;
  }

  public void setResolvingResourceDescription(J2EEWebAppResourceDescription resolvingResourceDescription)
  {
    // Passing null leaves the dependency unresolved and still open to a later set.
    if(_resolvingResourceDescription != null) throw new IllegalStateException("Resolving resource description already set!");
    _resolvingResourceDescription = resolvingResourceDescription;
  }

  public J2EEWebAppResourceDescriptionIF getResolvingResourceDescription()
  {
    return _resolvingResourceDescription;
  }

  public boolean isResolved()
  {
    return(_resolvingResourceDescription != null);
  }
}
