package com.renvolin.model.infrastructure;

import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityEvent;

/**
 * Receives managed entity events that were registered for it in an EntityEventProcessorRepository.
 */
public interface EntityEventProcessor {
    public void processEntityEvent(ModelManagedEntityEvent event, ManagedEntityWrapper subjectEntityWrapper);
}
