package com.lanvebex.catweb.documents;

/**
 * A document which is a V4 session model.<BR>
 * @see com.lanvebex.catweb.documents.Document: Super class for documents.
 */
public class FileSessionV4 extends DocumentV4
{

 /** Array of models which can be found into sessions. Null otherwise. */
 private DocumentV4[] listOfModels ;


   /** Default constructor. Init fields to null. */
   public FileSessionV4()
   { super() ; }

    /**
     * Constructor with a parameters.
     * @param bytes Compressed stream of bytes to load this document.
     * @param pathName pathName of this model.
     * @param mnum mnum of Catia to find reference model.
     * @param jmodelo jmodelo of Catia to find reference model.
     */
   public FileSessionV4(byte bytes[], String pathName, int mnum, int jmodelo)
   { super(bytes, pathName, mnum, jmodelo) ; }

   /**
    * Constructor with a path name for a file to load.
    * @param pathname pathname of this document.
    */
   public FileSessionV4(String pathname)
   { super(pathname) ; }


   /**
    * Constructor with array of bytes and a pathname. Useful for any model with this pathname while loading it.
    * @param bytes Compressed stream of bytes to load this document.
    * @param pathName pathname of this document.
    */
   public FileSessionV4(byte bytes[], String pathName)
   { super(bytes, pathName)  ; }

 /**
  * Set the list of models which can be found into this session model.
  * @param listOfModels list of models which can be found into this session model.
  */
 public void setListOfModels(DocumentV4[] listOfModels)
 { this.listOfModels = listOfModels ; }

 /**
  * Returns the array of V4 models which can be found into this session.
  * @return the array of V4 models.
  */
 public DocumentV4[] getListOfModels()
 { return listOfModels ; }

 /**
  * Returns true because this document is a session model in the 3D sense.
  * @return true if this document is a model session.
  */
 public boolean isASession()
 { return true ; }

 /**
  * Creates a new FileSessionV4 document as a copy.
  * @return a new create document.
  * @see com.lanvebex.catweb.documents.Document#duplicate()
  */
 public Document duplicate()
 { FileSessionV4 sessionV4 = new FileSessionV4();
   // The copy deep-duplicates every model and points each one at the new session.
   sessionV4.copy(this) ;
   return sessionV4 ;
 }

 /**
  * Copies fields of the given FileSessionV4 to this one.
  * @param sessionV4 FileSessionV4 to copy fields from.
  */
 public void copy(FileSessionV4 sessionV4)
 { super.copy(sessionV4);
   if(sessionV4.listOfModels == null)
     listOfModels = null ;
   else
   { listOfModels = new DocumentV4[sessionV4.listOfModels.length] ;
     // Each model is duplicated and then linked back to this session. A null or failing entry
     // becomes a null slot, and the array length is kept.
     for(int index=0 ; index<sessionV4.listOfModels.length ; index++)
       try
       { listOfModels[index] = (DocumentV4)sessionV4.listOfModels[index].duplicate() ;
         // Set after duplicate(), which gives the model its own cloned session. This line replaces
         // that clone with the owning session.
         listOfModels[index].session = this ;
       }
       catch(Exception exception)
       { listOfModels[index] = null ;
       }
   }
 }
} // Class FileSessionV4
