package com.lanvebex.catweb.documents;

/**
 * A CATIA V4 model that keeps its transformation twice: as doubles in myTrsf and as a float mirror
 * in matrix. Each writer here rebuilds the mirror from myTrsf.
 */
public class CDMDocument extends DocumentV4 {
	//DBname
	protected String dbname;

	//Transformation Matrix
	private float[] matrix;
	private double[] myTrsf;

	protected byte[] coid;

	protected byte[] compid;

	protected String caenv;

	protected String catab;

	/**
	 * Constructs a CATIA V4 model.
	 * @param uuid  UUID of the model.
	 * @param pathname     Pathname of the model.
	 * @param mnum  Mnum of the model.
	 * @param jmodelo JModelo of the model.
	 * @param dbname DBName of the CATIA V4 model.
	 * @param matrix  Orientation of the model.
	 * @param coid  COID of the model.
	 * @param compid  Composite ID of the model.
	 * @param caenv  Caenv of the model.
	 * @param catab  Catab of the model.
	 */
	public CDMDocument(byte[] uuid, String pathname, int mnum, int jmodelo, String dbname, float[] matrix, byte[] coid,
					   byte[] compid, String caenv, String catab) {
		// Chains with a null double array, then widens the float matrix to double so both forms
		// are set, e.g. 1.5f becomes 1.5.
		this(uuid, pathname, mnum, jmodelo, dbname, (double[]) null, coid, compid, caenv, catab);
		if (matrix != null) {
			double[] orient = new double[matrix.length];

			for (int i = 0; i < matrix.length; i++) {
				orient[i] = matrix[i];
			}

			setTransformation(orient);
		}
	}

	/**
	 * Constructs a CATIA V4 model.
	 * @param uuid  UUID of the model.
	 * @param pathname     Pathname of the model.
	 * @param mnum  Mnum of the model.
	 * @param jmodelo JModelo of the model.
	 * @param dbname DBName of the CATIA V4 model.
	 * @param myTrsf	Orientation of the model.
	 * @param coid	COID of the model.
	 * @param compid		Composite ID of the model.
	 * @param caenv	Caenv of the model.
	 * @param catab	Catab of the model.
	 */
	public CDMDocument(byte[] uuid,  String pathname, int mnum, int jmodelo, String dbname, double[] myTrsf, byte[] coid, byte[] compid,
					   String caenv, String catab) {
		// myTrsf keeps the caller's array; only the float mirror is a fresh array.
		super(uuid, pathname, mnum, jmodelo);
		this.dbname = dbname;
		this.coid = coid;
		this.compid = compid;
		this.caenv = caenv;
		this.catab = catab;
		this.myTrsf = myTrsf;
		if (this.myTrsf != null) {
			this.matrix = new float[this.myTrsf.length];

			for (int i = 0; i < this.myTrsf.length; i++) {
				this.matrix[i] = (float) this.myTrsf[i];
			}
		}
	}

	/**
	 * Constructs a CATIA V4 model.
	 * @param dbname DBName of the CATIA V4 model.
	 * @param matrix  Orientation of the model.
	 * @param coid  COID of the model.
	 * @param compid  Composite ID of the model.
	 * @param caenv  Caenv of the model.
	 * @param catab  Catab of the model.
	 */
	public CDMDocument(String dbname, float[] matrix, byte[] coid, byte[] compid, String caenv, String catab) {
		this(dbname, (double[]) null, coid, compid, caenv, catab);
		if (matrix != null) {
			double[] orient = new double[matrix.length];

			for (int i = 0; i < matrix.length; i++) {
				orient[i] = matrix[i];
			}

			setTransformation(orient);
		}
	}

	/**
	 * Constructs a CATIA V4 model.
	 * @param dbname DBName of the CATIA V4 model.
	 * @param matrix  Orientation of the model.
	 * @param coid  COID of the model.
	 * @param compid  Composite ID of the model.
	 * @param caenv  Caenv of the model.
	 * @param catab  Catab of the model.
	 */
	public CDMDocument(String dbname, double[] matrix, byte[] coid, byte[] compid, String caenv, String catab) {
		// Unlike the other constructors, this one calls the implicit superclass constructor, so no
		// UUID or pathname is passed.
		this.dbname = dbname;
		this.coid = coid;
		this.compid = compid;
		this.caenv = caenv;
		this.catab = catab;
		this.myTrsf = matrix;
		if (this.myTrsf != null) {
			this.matrix = new float[myTrsf.length];

			for (int i = 0; i < myTrsf.length; i++) {
				this.matrix[i] = (float) myTrsf[i];
			}
		}
	}

	// 	 Copy constructor
	public CDMDocument(CDMDocument cdm) {
		super(cdm);
		dbname = cdm.dbname;
		caenv = cdm.caenv;
		catab = cdm.catab;

		if (cdm.coid == null) {
			coid = null;
		} else {
			coid = new byte[cdm.coid.length];
			System.arraycopy(cdm.coid, 0, coid, 0, cdm.coid.length);
		}

		if (cdm.compid == null) {
			compid = null;
		} else {
			compid = new byte[cdm.compid.length];
			System.arraycopy(cdm.compid, 0, compid, 0, cdm.compid.length);
		}

		if (cdm.myTrsf != null) {
			myTrsf = new double[cdm.myTrsf.length];
			System.arraycopy(cdm.myTrsf, 0, myTrsf, 0, cdm.myTrsf.length);
			matrix = new float[myTrsf.length];

			for (int i = 0; i < myTrsf.length; i++) {
				this.matrix[i] = (float) myTrsf[i];
			}

		} else {
			myTrsf = null;
			matrix = null;
		}
	}

	/**
	 * Constructs an empty CATIA V4 model.
	 */
	public CDMDocument(byte[] coid, byte[]  compid, String caenv, String catab) {
		// Twelve zeros make a zero transformation, not the identity, with an empty DBname.
		this("", new double[12], coid, compid, caenv, catab);
	}

	/**
	 * Returns the COID of the model.
	 */
	public byte[] getCoid() {
		return coid;
	}

	/**
	 * Returns the Composite ID of the model.
	 */
	public byte[] getCompid() {
		return compid;
	}

	/**
	 * Returns the Catab of the model.
	 */
	public String getCatab() {
		return catab;
	}

	/**
	 * Returns the Caenv of the model.
	 */
	public String getCaenv() {
		return caenv;
	}

	/**
	 * Returns the DBname of the model.
	 */
	public String getDbname() {
		return dbname;
	}

	/**
	 * Returns the CATIA V4 model orientation.
	 */
	public float[] getMatrix() {
		return matrix;
	}

	/**
	 * Sets the transformation matrix.
	 */
	public void setTransformation(double[] matrix) {
		// A null argument clears both forms.
		this.myTrsf = matrix;
		if (this.myTrsf != null) {
			this.matrix = new float[this.myTrsf.length];

			for (int i = 0; i < this.myTrsf.length; i++) {
				this.matrix[i] = (float) this.myTrsf[i];
			}
		} else {
			this.matrix = null;
		}
	}

	/**
	 * Returns the model orientation in double.
	 */
	public double[] getTransformation() {
		return myTrsf;
	}

	/**
	 * Checks the model equality.
	 */
	@Override public boolean isEqual(Object obj) {
		if (obj == null) {
			return false;
		}

		if ((obj instanceof CDMDocument) == false) {
			return false;
		}

		CDMDocument cdm = (CDMDocument) obj;

		// DBname
		if (cdm.getDbname().compareTo(dbname) != 0) {
			return false;
		}

		// Caenv
		if (cdm.getCaenv().compareTo(caenv) != 0) {
			return false;
		}

		// Catab
		if (cdm.getCatab().compareTo(catab) != 0) {
			return false;
		}

		// Composite Id, CoId and transformation matrix: null only equals null.
		if ((cdm.getCompid() == null) != (compid == null) || (cdm.getCoid() == null) != (coid == null)
				|| (cdm.getTransformation() == null) != (myTrsf == null)) {
			return false;
		}

		// Composite Id
		if ((compid != null) && (cdm.getCompid().length != compid.length)) {
			return false;
		}

		// CoId
		if ((coid != null) && (cdm.getCoid().length != coid.length)) {
			return false;
		}

		// Transformation matrix
		if ((myTrsf != null) && (cdm.getTransformation().length != myTrsf.length)) {
			return false;
		}

		for (int i = 0; (compid != null) && (i < compid.length); i++) {
			if ((cdm.getCompid()[i]) != (compid[i])) {
				return false;
			}
		}

		for (int i = 0; (coid != null) && (i < coid.length); i++) {
			if ((cdm.getCoid()[i]) != (coid[i])) {
				return false;
			}
		}

		for (int i = 0; (myTrsf != null) && (i < myTrsf.length); i++) {
			// Exact double comparison: values differing by rounding count as different.
			if ((cdm.getTransformation()[i]) != (myTrsf[i])) {
				return false;
			}
		}

		return true;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer("CDMDocument=[ Path=");
		sb.append(pathName);
		sb.append(" DBname=");
		sb.append(dbname);
		sb.append(" Caenv=");
		sb.append(caenv);
		sb.append(" Catab=");
		sb.append(catab);
		sb.append(" CompID=(");

		if ((compid == null) || (compid.length == 0)) {
			sb.append("null)");
		} else
		{
			for (int i = 0; i < compid.length; i++) {
				// A negative byte is sign-extended, e.g. -1 prints as ffffffff; positive bytes
				// print without padding.
				sb.append(Integer.toHexString(compid[i]));
				if (i < (compid.length - 1)) {
					sb.append(",");
				} else
				{
					sb.append(")");
				}
			}
		}

		sb.append(" CoID=(");

		if ((coid == null) || (coid.length == 0)) {
			sb.append("null)");
		} else
		{
			for (int i = 0; i < coid.length; i++) {
				sb.append(Integer.toHexString(coid[i]));
				if (i < (coid.length - 1)) {
					sb.append(",");
				} else
				{
					sb.append(")");
				}
			}
		}

		sb.append(" Matrix=(");

		if ((myTrsf == null) || (myTrsf.length == 0)) {
			sb.append("null)");
		} else
		{
			for (int i = 0; i < myTrsf.length; i++) {
				sb.append(myTrsf[i]);
				if (i < (myTrsf.length - 1)) {
					sb.append(",");
				} else
				{
					sb.append(")");
				}
			}
		}

		return sb.toString();
	}

	/**
	 * Duplicates the model.
	 *  {@link com.lanvebex.catweb.documents.Document#duplicate}
	 *          {@link com.lanvebex.catweb.documents.CDMDocument#copy}
	 */
	@Override
	public Document duplicate() {
		// The copy constructor gives the new model its own COID, composite ID and matrix arrays.
		return (new CDMDocument(this));
	}

	/**
	 * Copies the model.
	 *  {@link com.lanvebex.catweb.documents.CDMDocument#duplicate}
	 */
	public void copy(CDMDocument cdm) {
		super.copy(cdm);

		dbname = cdm.dbname;
		caenv = cdm.caenv;
		catab = cdm.catab;

		if (cdm.coid == null) {
			coid = null;
		} else {
			coid = new byte[cdm.coid.length];
			System.arraycopy(cdm.coid, 0, coid, 0, cdm.coid.length);
		}

		if (cdm.compid == null) {
			compid = null;
		} else {
			compid = new byte[cdm.compid.length];
			System.arraycopy(cdm.compid, 0, compid, 0, cdm.compid.length);
		}

		if (cdm.myTrsf != null) {
			myTrsf = new double[cdm.myTrsf.length];
			System.arraycopy(cdm.myTrsf, 0, myTrsf, 0, cdm.myTrsf.length);
			matrix = new float[myTrsf.length];

			for (int i = 0; i < myTrsf.length; i++) {
				this.matrix[i] = (float) myTrsf[i];
			}
		} else {
			myTrsf = null;
			matrix = null;
		}
	}

}
