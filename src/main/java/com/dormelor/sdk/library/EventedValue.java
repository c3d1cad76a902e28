/*
 * Holds one final value whose text form is written and parsed by a Cling Datatype that the
 * subclass supplies. The value converts to and from an attribute array holding a single "val"
 * entry. The attribute constructor calls valueFromAttributes, and through it the abstract
 * getDatatype, before any subclass constructor body has run.
 */
package com.dormelor.sdk.library;

import java.util.Map;

import org.fourthline.cling.model.types.Datatype;
import org.fourthline.cling.model.types.InvalidValueException;
import org.fourthline.cling.support.shared.AbstractMap;

public abstract class EventedValue<V> {
   public final V value;

   public abstract Datatype getDatatype();

   public EventedValue(V value) {
      this.value = value;
   }

   public EventedValue(Map.Entry<String, String>[] attributes) {
      try {
         this.value = this.valueFromAttributes(attributes);
      } catch (InvalidValueException e) {
         // A parse failure is rethrown unchecked, so construction fails instead of leaving value
         // unset.
         throw new RuntimeException(e);
      }
   }

   public V parseValue(String text) throws InvalidValueException {
      return (V) this.getDatatype().valueOf(text);
   }

   public V valueFromAttributes(Map.Entry<String, String>[] attributes) throws InvalidValueException {
      Object parsed = null;

      // If several entries have the key "val", the last one wins; with none, value is null.
      for(int i = 0; i < attributes.length; ++i) {
         Map.Entry<String, String> entry = attributes[i];
         if (entry.getKey().equals("val")) {
            parsed = this.parseValue(entry.getValue());
         }
      }

      return (V) parsed;
   }

   public Map.Entry<String, String>[] getAttributes() {
      // The one "val" entry carries the Datatype string form of value, the form parseValue reads
      // back.
      Map.Entry<String, String>[] attributes = new Map.Entry[]{new AbstractMap.SimpleEntry<>("val", this.toString())};
      return attributes;
   }

   public String getName() {
      return this.getClass().getSimpleName();
   }

   public V getValue() {
      return this.value;
   }

   @Override
   public String toString() {
      return this.getDatatype().getString(this.getValue());
   }
}
