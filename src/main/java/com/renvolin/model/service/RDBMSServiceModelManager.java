/*
 * Turns JDBC connection pool configuration entities into RDBMS instance entities, counting
 * references by database URL. A pool reporting Up with a URL is recorded once. The first pool for
 * a URL creates an RDBMS.Instance, whose rdbms, element and display-name IDs are all the URL, and
 * posts it Up through the containing model. A Down looks up the pool's recorded URL and decrements
 * the count; at zero it posts Down and drops the instance. A pool is in the first map exactly when
 * it holds one count in the second.
 */
package com.renvolin.model.service;

import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityEvent;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.SimpleModelValueObject;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.util.Log;

import java.util.HashMap;
import java.util.Map;

public class RDBMSServiceModelManager
    extends ServiceModelManager {

  private static final String LOG_TAG = "RDBMSServiceModelManager";

  /**
   * Pool entity to the URL recorded on its Up; presence means that pool currently holds one
   * reference.
   */
  private Map _dbUrlBySubjectEntityMap = new HashMap();
  /**
   * URL to the shared instance wrapper and the number of pools up for it.
   */
  private Map _rdbmsEntityWrappersByUrlMap = new HashMap();

  public RDBMSServiceModelManager(String name, String type,
                                  InfrastructureModel containingModel) {
    super(name, type, containingModel);
  }

  public void processEntityEvent(ModelManagedEntityEvent event,
                                 ManagedEntityWrapper subjectEntityWrapper) {
    String entityEventName = event.getEventName();
    ManagedEntity subjectEntity = subjectEntityWrapper.getManagedEntity();
    String abstractType = subjectEntity.getType().getName();
    String infrastructureID = subjectEntity.
        getIDProperty("infrastructureID");
    // Events for any other entity type, and any other event name for pools, are ignored.
    if (abstractType.equals("J2EE.JDBC.ConnectionPoolConfig")) {
      if (entityEventName.equals("Event.Availability.Up")) {
        String dbUrl = (String) subjectEntityWrapper.getProperty(subjectEntity,
            "J2EE.JDBC.ConnectionPoolConfig.URL");
        if (dbUrl != null) {
          // A repeated Up for an already recorded pool is ignored, so the count is not inflated.
          // Example: pools A and B share URL u. A Up creates and posts the instance with count 1,
          // B Up raises it to 2, A Down lowers it to 1, and B Down reaches 0, posts Down and
          // removes u.
          if (!_dbUrlBySubjectEntityMap.containsKey(subjectEntity)) {
            _dbUrlBySubjectEntityMap.put(subjectEntity, dbUrl);
            WrapperReference wrapperReference = (WrapperReference) this.
                _rdbmsEntityWrappersByUrlMap.get(dbUrl);
            if (wrapperReference == null) {
              Log.info.msg(LOG_TAG, "Added RDBMS.Instance for url: " + dbUrl);
              Map idMap = new HashMap();
              idMap.put("infrastructureID", infrastructureID);
              idMap.put("rdbmsID", dbUrl);
              idMap.put("elementID", dbUrl);
              idMap.put("displayNameID", dbUrl);
              String targetAbstractType = "RDBMS.Instance";
              SimpleModelValueObject svmo =
                  new SimpleModelValueObject(targetAbstractType, idMap,
                                             getContainingModel());
              ModelManagedEntityWrapper wrapper = new
                  ModelManagedEntityWrapper(svmo.getManagedEntity(),
                                            svmo.getValueObjectPropertyHelper());
              getContainingModel().postModelManagedEntityEvent(
                  "Event.Availability.Up", wrapper);
              wrapperReference = new WrapperReference(wrapper);
              this._rdbmsEntityWrappersByUrlMap.put(dbUrl, wrapperReference);
            }
            // Runs for both new and existing references, so a freshly created reference goes from
            // 0 to 1.
            wrapperReference.incRefCount();
          }
        }
        else {
          // The pool is not recorded here, so its later Down ends in the "No URL registered"
          // branch.
          Log.err.msg(LOG_TAG,
                      "Unable to retrieve URL from entity: " +
                      subjectEntity.getPropertyMap());
        }
      }
      else if (entityEventName.equals("Event.Availability.Down")) {
        String dbUrl = (String) this._dbUrlBySubjectEntityMap.get(
            subjectEntity);
        if (dbUrl != null) {
          // forget the entity so a later up event registers it again
          this._dbUrlBySubjectEntityMap.remove(subjectEntity);
          WrapperReference wrapperReference = (WrapperReference) this.
              _rdbmsEntityWrappersByUrlMap.get(dbUrl);
          if (wrapperReference != null) {
            ModelManagedEntityWrapper wrapper =
                wrapperReference.getWrapper();
            // When the last pool for the URL goes down, the instance goes down and the reference
            // is dropped, so a later Up creates and posts a fresh instance.
            if (wrapperReference.decRefCount() == 0) {
              getContainingModel().postModelManagedEntityEvent(
                  "Event.Availability.Down", wrapper);
              this._rdbmsEntityWrappersByUrlMap.remove(dbUrl);
            }
          }
          else {
            Log.err.msg(LOG_TAG,
                        "No refernce wrapper available for URL: " + dbUrl);
          }
        }
        else {
          Log.err.msg(LOG_TAG,
                      "No URL registered for entity: " +
                      subjectEntity.getPropertyMap());
        }
      }
    }
  }

  /**
   * Returns this manager's name only for the deployment-description name key and null otherwise.
   */
  public Object getProperty(String propertyName) {
    if (propertyName.equals("J2EE.DeploymentDescription.Name")) {
      return getName();
    }
    return null;
  }

  /**
   * Pairs the posted instance wrapper with a count that starts at 0. Only the manager's Up and
   * Down handling changes it.
   */
  private static class WrapperReference {
    private ModelManagedEntityWrapper _wrapper;
    private int _refCount;

    WrapperReference(ModelManagedEntityWrapper wrapper) {
      _wrapper = wrapper;
    }

    ModelManagedEntityWrapper getWrapper() {
      return _wrapper;
    }

    int incRefCount() {
      return ++_refCount;
    }

    int decRefCount() {
      return --_refCount;
    }

    int getRefCount() {
      return _refCount;
    }
  }
}
