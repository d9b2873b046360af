package unnamed;

public final class SerializerCompanion2 {

   /**
    * Every call returns the same shared serializer instance.
    */
   public final Serializer serializer() {
      return ActionDispatcher2Serializer.INSTANCE;
   }

}
