/*
 * Keeps a map from string keys to int colors in static state and saves it as a small XML file in
 * the app's private storage. A caller must set workFile and context first. initWorkFile then loads
 * the file into hashList, writing one from the current map if the file is missing. createWorkFile
 * saves the map and parseWorkFile merges the file back into it. Errors appear as short toasts
 * posted to the UI thread, or are swallowed.
 */
package malaya.net.android.CalcConstruction;

import android.app.Activity;
import android.content.Context;
import android.util.Xml;
import android.widget.Toast;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xmlpull.v1.XmlSerializer;

public class ColorUtilStatic {
	public static class ColorUtilStaticInt {
	static String workFile;
	/**
	 * Used both for file access and, cast to Activity, to post toasts, so it must be an Activity
	 * for the error paths to run.
	 */
	static Context context;
	/**
	 * Shared in-memory table: createWorkFile writes every entry, while parseWorkFile adds or
	 * replaces entries from the file but never drops keys that are absent from it.
	 */
	static HashMap<String,Integer> hashList = new HashMap<String,Integer>();
	
	/**
	 * Looks for an exact, case-sensitive match among the app's private file names; any failure is
	 * shown as a toast and yields false.
	 */
	static boolean isWorkFileExist() {
		
		String[] filelist;
		
		boolean fileExits = false;
	    
		//first check if file exists
		try {
			filelist = context.fileList();
		    for (String aFilelist : filelist) {
		        if (aFilelist.equals(workFile))
		            fileExits = true;
		    }

		} catch (Throwable ex) {
		    ((Activity) context).runOnUiThread(new ExceptionToastFirst(ex));
		}    
		return fileExits;
		}
	 
	/**
	 * Returns false only when opening the file threw FileNotFoundException. In that case the
	 * current map is written out first and then read back, so a later call finds the file. Any
	 * other failure is swallowed and still returns true.
	 */
	static boolean initWorkFile() {
			 
		InputStream in = null;
		
		boolean fileExits = true;
		
		//first check if file exists
		try {
			
			 in = context.openFileInput(workFile);
		    
		    if (in != null)
		    {	
		    	fileExits = true;
		        in.close();
		    } else 
		    	{
		    	createWorkFile();    
		    	}    
		    	
		    parseWorkFile();
		    
		    if (in != null) {
				try {in.close();} catch (Exception ignore) {}
			}
		}
		
		catch( FileNotFoundException e) {
			fileExits = false;
			createWorkFile();
			parseWorkFile();
		    
		    if (in != null) {
				try {in.close();} catch (Exception ignore) {}
			}
		    
		} catch( Throwable e ) {
			
		    
		    if (in != null) {
				try {in.close();} catch (Exception ignore) {}
			}
		}    
		
		return fileExits;
	} 
	
	static int createWorkFile()  {
		
		//open file for writing
		FileOutputStream fileos = null;
		try {
			// MODE_PRIVATE truncates an existing file, so every save rewrites the whole map.
			fileos = context.openFileOutput(workFile,Context.MODE_PRIVATE);
		} catch (FileNotFoundException e) {
			((Activity) context).runOnUiThread(new CreateFileErrorToast());
		}
		
        //xml serializer part
        XmlSerializer serializer = Xml.newSerializer();
        try {
            serializer.setOutput(fileos, "UTF-8");
            serializer.startDocument(null, true);
            serializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true);
            // Resulting layout: a COLOR root, a version element holding 1, then one coloritem per
            // entry with calc and color children; parseWorkFile reads only the coloritem parts.
            serializer.startTag(null, "COLOR");
            
            //running version number
            serializer.startTag(null, "version");
            serializer.text("1");
            serializer.endTag(null, "version");

            // Entries are written in HashMap iteration order, so the order in the file may differ
            // between saves.
            Set<String> keys = hashList.keySet();
            
            for (String key:keys) {
            	int fontColor = hashList.get(key);
            	
            	serializer.startTag(null, "coloritem");
            	
            	serializer.startTag(null, "calc");
            	serializer.text(key);
            	serializer.endTag(null, "calc");
            	
            	serializer.startTag(null, "color");
            	// Stored in decimal, so a negative value such as -16777216 keeps its sign and
            	// Integer.valueOf reads it back unchanged.
            	serializer.text(String.valueOf(fontColor));
            	serializer.endTag(null, "color");
            	
            	serializer.endTag(null, "coloritem"); }
                
            serializer.endTag(null, "COLOR");
            serializer.endDocument();
            serializer.flush();
            fileos.close();

        } catch (Exception e) {
     	    ((Activity) context).runOnUiThread(new CreateListErrorToast());
        }
        return 0;
        }

	static int parseWorkFile()
	{
		
		// open file for reading
		InputStream in = null;
		try {
			in = context.openFileInput(workFile);
				
			if (in != null)
			{
				DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
				DocumentBuilder docBuilder = dbf.newDocumentBuilder();
				Document dom = docBuilder.parse(in);
				Element root = dom.getDocumentElement();
                
				root.normalize();
			
				// Matches coloritem elements at any depth. The indentation whitespace from
				// createWorkFile becomes text nodes, which the ELEMENT_NODE test skips.
				NodeList nl = dom.getElementsByTagName("coloritem");
				if (nl != null && nl.getLength() > 0) {
					for (int i = 0 ; i < nl.getLength() ; i++) {
						Node n = nl.item(i);
						Node tempNode = n.getFirstChild();
						
						String calcstr = null;
						String colorStr = null;
										
						while(tempNode != null) {
							
							if(tempNode.getNodeType() == Node.ELEMENT_NODE) {
								String name = tempNode.getNodeName();
								if (name.equals("calc")) {
									// An empty calc or color element has no first child, so this
									// throws; the outer catch then ends the parse with the earlier
									// items already loaded.
									calcstr = tempNode.getFirstChild().getNodeValue();
								} else if (name.equals("color")) {
									colorStr = tempNode.getFirstChild().getNodeValue();
								}
							}
							
							//if calcstr and colorStr fields aren't null then break
							if (calcstr != null && colorStr != null) break;
							
							tempNode = tempNode.getNextSibling();				
						}
				
						try {
							hashList.remove(calcstr);
						} catch (Exception ignor) {}
						
						// A coloritem without a color element leaves colorStr null, so
						// Integer.valueOf throws NumberFormatException and the outer catch
						// swallows it. A missing calc element leaves calcstr null, and the value
						// is stored under the null key.
						hashList.put(calcstr, Integer.valueOf(colorStr));
							
					} 	
				}
				
				in.close();
					
			} // if
				
			if (in != null) {
				try {in.close();} catch (Exception ignore) {}
			}
		}catch (FileNotFoundException e) {
			
			if (in != null) {
				try {in.close();} catch (Exception ignore) {}
				}
			} catch (Throwable ex) {
			
			
			if (in != null) {
				try {in.close();} catch (Exception ignore) {}
			}
		} 
				
		// Returns 0 on every path, whether or not the file was read.
		return 0;
	}
	
	/**
	 * Copies a private file byte for byte by channel transfer, overwriting the target. Returns 1
	 * if opening or transferring throws an Exception, and 0 otherwise; an IOException from closing
	 * the destination in a catch still propagates.
	 */
	static int copy(String infilestr, String outfilestr) throws IOException {
		
		FileChannel source = null;
		FileChannel destination = null;
		int rc = 0;
		try {
		    source = context.openFileInput(infilestr).getChannel();
		    destination = context.openFileOutput(outfilestr,Context.MODE_PRIVATE).getChannel();
		    destination.transferFrom(source, 0, source.size());
		    if (source != null) {
				try {source.close();} catch (Exception ignore) {}
			}
		    if(destination != null) { 
		    	destination.close();
		    }
		} catch (Exception ex) {
			rc = 1;
		    if (source != null) {
				try {source.close();} catch (Exception ignore) {}
			}
		    if(destination != null) { 
		    	destination.close();
		    }
		} catch (Throwable ex) {
		    if (source != null) {
				try {source.close();} catch (Exception ignore) {}
			}
		    if(destination != null) { 
		    	destination.close();
		    }
		}
		return rc;
	}

	static class CreateFileErrorToast  implements Runnable {

		public void run() {
			Toast.makeText(context, "Cannot Create file to save color details.", Toast.LENGTH_SHORT).show();
		}


	}
	
	static class CreateListErrorToast implements Runnable {

		public void run() {
			Toast.makeText(context, "Error occurred while creating COLOR list file.", Toast.LENGTH_SHORT).show();
			}

	}

	/**
	 * Reads the static context when the toast runs on the UI thread, not when it is posted.
	 */
	static class ExceptionToastFirst implements Runnable {
		private final Throwable error;

		ExceptionToastFirst(Throwable error){
		this.error = error;
		}

		public void run() {
			Toast.makeText(context, "Exception: " + error.toString(), Toast.LENGTH_SHORT).show();
		}

	}

	static class ExceptionToastSecond implements Runnable {
	private final Throwable error;

	ExceptionToastSecond(Throwable error){
	this.error = error;
	}

	public void run() {
		Toast.makeText(context, "Exception: " + error.toString(), Toast.LENGTH_SHORT).show();
	}

	}

	/**
	 * Unlike the two static variants, this inner class can only be created with an enclosing
	 * ColorUtilStaticInt instance.
	 */
	class ExceptionToastInner implements Runnable {
private final Throwable error;

ExceptionToastInner(Throwable error){
	this.error = error;
}

public void run() {
	Toast.makeText(context, "Exception: " + error.toString(), Toast.LENGTH_SHORT).show();
}

	}
	}
}
