package util.reflect;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.lang.reflect.Method;

import org.objenesis.instantiator.ObjectInstantiator;
import org.objenesis.ObjenesisException;

/**
 * Base for creators that look up the hidden newObject method of ObjectInputStream once and share it.
 */

@SuppressWarnings("restriction")
public abstract class InstanceCreatorBase<T> implements ObjectInstantiator<T>
{
    /**
     * Subclassed only to reach ObjectInputStream's protected no-argument constructor. The instance
     * serves as the receiver for newObject.
     */
    private static class StreamHolder extends ObjectInputStream
    {
        public StreamHolder() throws IOException
        {
            super();
        }
    }

    static Method newObjectMethod;
    static ObjectInputStream streamInstance;
    protected final Class<T> type;

    public InstanceCreatorBase(Class<T> type)
    {
        this.type = type;
        initialize();
    }

    private static void initialize()
    {
        // The lookup runs once, and the static method and stream are shared by every creator.
        if (InstanceCreatorBase.newObjectMethod == null)
        {
            try
            {
                Method stream = ObjectInputStream.class.getDeclaredMethod("newObject", Class.class, Class.class);
                // Required because newObject is not public. Lookup failures surface as
                // ObjenesisException from the constructor.
                stream.setAccessible(true);
                streamInstance = new StreamHolder();
                // Set last, so a failed setup is tried again by the next creator.
                newObjectMethod = stream;
            }
            catch (RuntimeException re)
            {
                throw new ObjenesisException(re);
            }
            catch (NoSuchMethodException nsme)
            {
                throw new ObjenesisException(nsme);
            }
            catch (IOException ioe)
            {
                throw new ObjenesisException(ioe);
            }
        }
    }
}
